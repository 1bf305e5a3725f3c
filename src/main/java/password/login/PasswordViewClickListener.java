/*
 * A click listener for the password login screen whose kind picks the action. Kind 0 is the
 * submit: with a non-blank phone and password it sets the form state to DismissEvent and launches
 * the login request coroutine for the view model. Otherwise it sets a new non-retryable
 * ErrorEvent. Kind 1 calls k with null on loginSuccessLiveData, and any other kind does the same
 * on navigateLiveData.
 */
package password.login;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;

import distinct.MutableStateFlow;

import text.StringUtils;

import auth.DismissEvent;
import auth.ErrorEvent;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment;

public final class PasswordViewClickListener implements View.OnClickListener {

    public final int kind;
    public final PasswordLoginFragment fragment;

    public PasswordViewClickListener(PasswordLoginFragment passwordLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                PasswordLoginViewModel viewModel = this.fragment.getViewModel();
                String str = viewModel.phoneNumber;
                MutableStateFlow mutableStateFlow = viewModel.loginFormState;
                // This repeats the test in updateLoginState, so a click with an incomplete form
                // never starts a request.
                if (str != null && !StringUtils.isBlank(str)) {
                    String str2 = viewModel.password;
                    if (str2 != null && !StringUtils.isBlank(str2)) {
                        DismissEvent dismissEvent = DismissEvent.INSTANCE;
                        mutableStateFlow.getClass();
                        // The DismissEvent is set before the launch, so the observer puts the
                        // submit button into loading before the request starts.
                        mutableStateFlow.updateState(null, dismissEvent);
                        BuildersKt.launch(Y_2.h(viewModel), null, new LoginRequestCoroutine(viewModel, null), 3);
                        return;
                    }
                }
                // This is the incomplete-form event. Its null message keeps the phone text, and
                // its false retryable flag clears the password error.
                ErrorEvent errorEvent = new ErrorEvent(null, 3, false);
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, errorEvent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                this.fragment.getViewModel().loginSuccessLiveData.k(null);
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                this.fragment.getViewModel().navigateLiveData.k(null);
                return;
        }
    }
}
