/*
 * Handles two clicks on the agreement screen by action number. Action 0 clears the agreement
 * checkbox state and then starts RequestSmsCodeContinuation on a scope obtained from the view
 * model; any other action passes null to the view model's mutableShowLoading.
 */
package auth.registration.agreement;

import android.view.View;

import androidx.lifecycle.Y_2;

import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;

public final class AgreementClickListener implements View.OnClickListener {
    public final int action;
    public final AgreementFragment fragment;

    public AgreementClickListener(AgreementFragment agreementFragment, int action) {
        this.action = action;
        this.fragment = agreementFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AgreementFragment agreementFragment = this.fragment;
                V4.i_2.g("this$0", agreementFragment);
                AgreementViewModel viewModel = agreementFragment.getViewModel();
                // The state is cleared before the request starts; when a failure is handled,
                // handleFailure restores it from agreementChecked.
                viewModel.agreementCheckedState.k(Boolean.FALSE);
                f5.w_2.p(Y_2.h(viewModel), null, new RequestSmsCodeContinuation(viewModel, null), 3);
                break;
            default:
                AgreementFragment agreementFragment2 = this.fragment;
                V4.i_2.g("this$0", agreementFragment2);
                agreementFragment2.getViewModel().mutableShowLoading.k(null);
                break;
        }
    }
}
