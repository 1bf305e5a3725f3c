/*
 * Base view model holding the screen-level event streams a fragment observes: failure, loading,
 * message, done, show-loading, go-back, re-auth and a confirmation request. Each stream is kept
 * twice: as a mutable field the view model posts to through k, and as the same object exposed
 * under a read-side name. handleFailure sends a NoticeEvent to the go-back stream and any other
 * failure to the failure stream. onFirstOpen asks for confirmation when the shared app value is
 * missing.
 */
package app.dialog;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.e0_2;

import api.AppState;
import app.device.event.DeviceEvent;
import app.device.event.NoticeEvent;
import V4.Intrinsics;
import text.StringUtils;
import app.support.ConfigStore;

public class BaseViewModel2 extends e0_2 {
    public final E_2 mutableFailure;
    public final E_2 failure;
    public final boolean canProceed;
    public final E_2 mutableLoading;
    public final E_2 loading;
    public final F_2 mutableMessage;
    public final F_2 message;
    public final F_2 mutableDone;
    public final F_2 done;
    public final E_2 mutableShowLoading;
    public final E_2 showLoading;
    public final E_2 mutableGoBack;
    public final E_2 goBack;
    public final E_2 mutableReAuth;
    public final E_2 reAuth;
    public final F_2 mutableNeedsConfirm;
    public final F_2 needsConfirm;
    public final ConfigStore resourceProvider;

    public void handleFailure(DeviceEvent failure) {
        Intrinsics.checkNotNull("failure", failure);
        if (failure instanceof NoticeEvent) {
            // A notice is not shown as an error; it only triggers leaving the screen, posting null
            // as the event payload.
            mutableGoBack.k(null);
        } else {
            mutableFailure.k(failure);
        }
    }

    public boolean isProceedAllowed() {
        return canProceed;
    }

    public void onRefresh() {}

    /**
     * Called when the message dialog the screen showed (from loading) is dismissed, and on the
     * launch screen when its minimum time is over. Nothing follows by default; the screens that
     * continue from there (closing, going back, deciding the route) override it.
     */
    public void onReady() {}

    public void onFirstOpen() {
        String value = AppState.sharedValue;
        // Confirmation is requested only when AppState.sharedValue is null or blank and
        // isProceedAllowed, which subclasses may override, returns true.
        if ((value == null || StringUtils.isBlank(value)) && this.isProceedAllowed()) {
            this.mutableNeedsConfirm.k(true);
        }

    }

    public BaseViewModel2() {
        // Without a provider, resourceProvider stays null.
        this(null);
    }
    public BaseViewModel2(ConfigStore resourceProvider) {
        this.resourceProvider = resourceProvider;
        this.mutableLoading = new E_2(1);
        this.loading = this.mutableLoading;
        this.mutableFailure = new E_2(1);
        this.failure = this.mutableFailure;
        this.mutableMessage = new F_2();
        this.message = this.mutableMessage;
        // created but never stored
        new F_2();
        this.mutableDone = new F_2();
        this.done = this.mutableDone;
        this.mutableShowLoading = new E_2(1);
        this.showLoading = this.mutableShowLoading;
        this.mutableGoBack = new E_2(1);
        this.goBack = this.mutableGoBack;
        this.mutableReAuth = new E_2(1);
        this.reAuth = this.mutableReAuth;
        this.mutableNeedsConfirm = new F_2();
        this.needsConfirm = this.mutableNeedsConfirm;
        // canProceed is fixed to true here, so subclasses change the outcome by overriding
        // isProceedAllowed rather than through the field.
        this.canProceed = true;
    }
}
