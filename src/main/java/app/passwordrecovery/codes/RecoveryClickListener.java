/*
 * Handles three kinds of taps on the password-recovery codes screen, chosen by the action given to
 * the constructor: 0 clears the email-code error, 1 requests new codes, and any other value
 * confirms the entered codes. Each branch reaches the fragment's view model, and action 1 and the
 * default branch also read its recoveryModel, which must already be set or an
 * uninitialized-property exception is thrown. Network work runs as coroutines launched in the view
 * model's scope.
 */
package app.passwordrecovery.codes;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.BuildersKt;

import kotlin.text.StringsKt;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment;
import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;

public final class RecoveryClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordRecoveryCodesFragment fragment;

    public RecoveryClickListener(PasswordRecoveryCodesFragment passwordRecoveryCodesFragment, int action) {
        this.action = action;
        this.fragment = passwordRecoveryCodesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", passwordRecoveryCodesFragment);
                // Setting null notifies observers of emailCodeError, which in the view model is
                // the same object as navigateToSupportEvent.
                passwordRecoveryCodesFragment.getViewModel().emailCodeError.setValue(null);
                return;
            case 1:
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", passwordRecoveryCodesFragment2);
                PasswordRecoveryCodesViewModel viewModel = passwordRecoveryCodesFragment2.getViewModel();
                // Stops the running resend countdown before new codes are asked for, then empties
                // the typed code.
                viewModel.timerCallback.cancel();
                viewModel.mutableCode.setValue("");
                PasswordRecoveryModel passwordRecoveryModel = viewModel.recoveryModel;
                if (passwordRecoveryModel != null) {
                    // With the id dropped, the confirm branch does nothing until the codes reply
                    // sets a new id, so a tap between the resend and its reply cannot confirm with
                    // the old id.
                    passwordRecoveryModel.setId(null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new RequestCodesRequest(viewModel, null), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                    throw null;
                }
            default:
                PasswordRecoveryCodesFragment passwordRecoveryCodesFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", passwordRecoveryCodesFragment3);
                PasswordRecoveryCodesViewModel viewModel2 = passwordRecoveryCodesFragment3.getViewModel();
                PasswordRecoveryModel passwordRecoveryModel2 = viewModel2.recoveryModel;
                if (passwordRecoveryModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                    throw null;
                }
                String smsCode = passwordRecoveryModel2.getSmsCode();
                // Confirm launches only when all three hold: a non-blank SMS code, a non-blank
                // email code and a recovery id; otherwise the tap is ignored. Example: codes
                // "1234" and "5678" with a null id, as right after a resend tap, launch nothing.
                if (smsCode != null && !StringsKt.isBlank(smsCode)) {
                    PasswordRecoveryModel passwordRecoveryModel3 = viewModel2.recoveryModel;
                    if (passwordRecoveryModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                        throw null;
                    }
                    String emailCode = passwordRecoveryModel3.getEmailCode();
                    if (emailCode != null && !StringsKt.isBlank(emailCode)) {
                        PasswordRecoveryModel passwordRecoveryModel4 = viewModel2.recoveryModel;
                        if (passwordRecoveryModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recoveryModel");
                            throw null;
                        }
                        if (passwordRecoveryModel4.getId() != null) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), null, new ConfirmCodesRequest(viewModel2, null), 3);
                        }
                    }
                }
                return;
        }
    }
}
