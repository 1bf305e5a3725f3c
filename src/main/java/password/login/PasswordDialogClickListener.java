/*
 * A dialog button listener for the password login screen whose kind picks one of three view model
 * actions. Kind 0 clears the stored password and calls k with null on errorLiveData. Kind 1 calls
 * k with null on navigateLiveData, and any other kind does the same on sessionLiveData.
 */
package password.login;

import android.content.DialogInterface;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;

public final class PasswordDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final PasswordLoginFragment fragment;

    public PasswordDialogClickListener(PasswordLoginFragment passwordLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                PasswordLoginViewModel viewModel = this.fragment.getViewModel();
                // With the password cleared, a later updateLoginState or submit click sees an
                // incomplete form until the user types a password again.
                viewModel.password = null;
                viewModel.errorLiveData.k(null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                this.fragment.getViewModel().navigateLiveData.k(null);
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                this.fragment.getViewModel().sessionLiveData.k(null);
                return;
        }
    }
}
