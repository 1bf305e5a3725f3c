/*
 * Handles clicks on the password-recovery credentials screen, with the action picked by the
 * actionId set at construction. Action 0 only calls k on loadingMutable with null. Every other
 * actionId reads phoneNumber from the view model. When the phone number is usable, it moves
 * stateFlow to SendCodeEvent and then starts the code request.
 */
package passwordrecovery;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import distinct.MutableStateFlow;

import kotlin.text.StringsKt;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment;

public final class PasswordRecoveryClickListener implements View.OnClickListener {
    public final PasswordRecoveryCredentialsFragment fragment;
    public final int actionId;

    public PasswordRecoveryClickListener(PasswordRecoveryCredentialsFragment passwordRecoveryCredentialsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = passwordRecoveryCredentialsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Action 0 does not look at the phone number or stateFlow.
            case 0:
                PasswordRecoveryCredentialsFragment passwordRecoveryCredentialsFragment = this.fragment;
                Intrinsics.g("this$0", passwordRecoveryCredentialsFragment);
                passwordRecoveryCredentialsFragment.getViewModel().loadingMutable.k(null);
                return;
            default:
                // Every actionId other than 0 lands here and tries to send the recovery code.
                final PasswordRecoveryCredentialsFragment passwordRecoveryCredentialsFragment2 = this.fragment;
                Intrinsics.g("this$0", passwordRecoveryCredentialsFragment2);
                final PasswordRecoveryCredentialsViewModel viewModel = passwordRecoveryCredentialsFragment2.getViewModel();
                // phoneNumber is read at click time; the TextChangedEvent held in stateFlow is not
                // consulted.
                String str = viewModel.phoneNumber;
                // Nothing is posted and no request starts when phoneNumber is null or
                // StringsKt.isBlank returns true for it.
                if (str != null && !StringsKt.isBlank(str)) {
                    // switch the screen state before the request is launched
                    SendCodeEvent event = SendCodeEvent.instance;
                    MutableStateFlow stateFlow = viewModel.stateFlow;
                    stateFlow.i(null, event);
                    BuildersKt.p(Y_2.h(viewModel), null, new RequestRecoveryCodesLambda(viewModel, null), 3);
                }
                return;
        }
    }
}
