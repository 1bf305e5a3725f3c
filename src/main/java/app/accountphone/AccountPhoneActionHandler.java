/*
 * Runs one of three actions for the phone-number settings fragment, picked by kind when the
 * callback fires. The actions are a checked request for an e-mail code, a reset of codeRequested
 * back to FALSE, and a jump to the account settings screen. Each branch reads the view model
 * through the fragment at call time, so it checks the user as it is then, not as it was when the
 * handler was built.
 */
package app.accountphone;

import kotlin.Unit;

import U4.ActionCallback;

import runtime.LambdaBase;

import android.util.Patterns;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import app.util.HashUtils;

import kotlin.text.StringsKt;

import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.account_phone_number.AccountPhoneNumberFragment;

public final class AccountPhoneActionHandler extends LambdaBase implements ActionCallback {

    // 0: request an e-mail code, 1: reset the code request, otherwise: open the account settings
    public final int kind;
    public final AccountPhoneNumberFragment fragment;

    public AccountPhoneActionHandler(AccountPhoneNumberFragment accountPhoneNumberFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = accountPhoneNumberFragment;
    }

    @Override // U4.ActionCallback
    public final Object invoke() {
        switch (kind) {
            case 0:
                AccountPhoneViewModel viewModel = this.fragment.getViewModel();
                String email = viewModel.user.email;
                boolean zMatches = false;
                // A null e-mail, or one StringsKt.isBlank rejects, counts as invalid without running
                // the pattern; matches() requires the whole string to fit.
                if (email != null && !StringsKt.isBlank(email)) {
                    zMatches = Patterns.EMAIL_ADDRESS.matcher(email).matches();
                }
                // Only a valid address passes TRUE to mutableDone and starts
                // RequestEmailCodeCoroutine; an invalid one passes null to errorState and starts
                // nothing, leaving mutableDone as it was.
                if (zMatches) {
                    viewModel.mutableDone.k(Boolean.TRUE);
                    BuildersKt.p(Y_2.h(viewModel), null, new RequestEmailCodeCoroutine(viewModel, null), 3);
                } else {
                    viewModel.errorState.k(null);
                }
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().codeRequested.k(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                HashUtils.startActivity(this.fragment.b0(), AccountSettingsActivity.class, "navigation", 3);
                return Unit.INSTANCE;
        }
    }
}
