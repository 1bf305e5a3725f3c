/*
 * Routes a click on one of the app-security rows to a one-shot event on the fragment's
 * AppSecurityViewModel. The view model is fetched from the fragment at click time, not stored in
 * the listener.
 */
package appSecurity;

import android.view.View;

import util.ObjectUtils;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.security.app_security.AppSecurityFragment;

/**
 * One listener serves two rows. $t 0 is the PIN row, and any other value is the password-change
 * row (its event is the view model's backEvent).
 */
public final class AppSecurityClickListener implements View.OnClickListener {
    public final int $t;
    public final AppSecurityFragment f$0;

    public AppSecurityClickListener(AppSecurityFragment appSecurityFragment, int type) {
        this.$t = type;
        this.f$0 = appSecurityFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$t) {
            case 0:
                AppSecurityFragment this$0 = this.f$0;
                // Throws at once with the parameter name if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter("this$0", this$0);
                AppSecurityViewModel securityViewModel = this$0.getSecurityViewModel();
                // The PIN row branches on the current state. If a password is set or a PIN is
                // already enabled, it fires changePinEvent. Otherwise it fires
                // accountPasswordEvent (the view model's createPinEvent). E.g. no password and PIN
                // disabled gives accountPasswordEvent.
                if (ObjectUtils.isSet(securityViewModel.userSessionManager.getSecurityModel().password) || securityViewModel.biometricChecker.isPinEnabled()) {
                    // The payload is null because the event only signals. Only one of the two
                    // events fires per click.
                    securityViewModel.changePinEvent.setValue(null);
                    return;
                } else {
                    securityViewModel.accountPasswordEvent.setValue(null);
                    return;
                }
            default:
                AppSecurityFragment this$02 = this.f$0;
                Intrinsics.checkNotNullParameter("this$0", this$02);
                this$02.getSecurityViewModel().backEvent.setValue(null);
                return;
        }
    }
}
