package onboarding;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.E_2;

import app.di.ComponentHolder;
import app.dialog.BaseViewModel;
import app.support.ConfigStore;

/**
 * View model of the payment page (PaymentPageFragment's web view). The page's redirects come here:
 * the success redirect reloads the user's devices and subscription (OnboardingStoreTask) and then
 * closes the page, the result redirect marks the flow completed, and any other link is handed to
 * the screen through redirectEvents to open in the browser.
 */
public final class OnboardingStore extends BaseViewModel {
    public final ComponentHolder subscriptionHolder;
    public final E_2 redirectEvents;
    public final E_2 redirectEventsView;
    /** Set when the payment page reported its result. */
    public boolean onboardingCompleted;

    public OnboardingStore(Application application, ConfigStore configStore, ConfigStore secondConfigStore,
                           ComponentHolder subscriptionHolder) {
        super(application, configStore, secondConfigStore, null, null, 24);
        this.subscriptionHolder = subscriptionHolder;
        this.redirectEvents = new E_2(1);
        this.redirectEventsView = this.redirectEvents;
    }

    public final void onSuccessRedirect() {
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new OnboardingStoreTask(this, null), 3);
    }

    public final void onResultRedirect() {
        this.onboardingCompleted = true;
    }

    /** Closes the payment page with a positive result. */
    public final void finishPayment() {
        this.finishEvents.k(Boolean.TRUE);
    }

    public final void onRedirect(Uri uri) {
        this.redirectEvents.k(uri);
    }

    /** Closes the payment page (closeEvents, observed by the base fragment). */
    public final void close() {
        this.closeEvents.k(null);
    }
}
