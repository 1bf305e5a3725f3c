/*
 * Routes a checkbox or switch change to one of four targets chosen by the action number, casting
 * the stored target to the type that action expects. Action 0 records the choice on an
 * AgreementFragment's view model, 1 passes it to a one-argument callback, 2 sets a
 * PaymentScreenCommands loading flag and 3 updates a SignAgreementActivity's view model state. A
 * target of the wrong type for its action throws ClassCastException, and an action outside 0 to 3
 * does nothing.
 */
package auth.registration.agreement;

import android.widget.CompoundButton;

import app.subscription.payment.PaymentScreenCommands;

import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity;
import ua.branoto.auto.presentation.features.auth.registration.policy.AgreementFragment;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class AgreementCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;

    public AgreementCheckedListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                AgreementFragment agreementFragment = (AgreementFragment) this.target;
                V4.i_2.g("this$0", agreementFragment);
                AgreementViewModel viewModel = agreementFragment.getViewModel();
                // The plain agreementChecked field keeps the user's last choice, so
                // AgreementViewModel.handleFailure can put it back into the state after a failure.
                viewModel.agreementChecked = isChecked;
                viewModel.agreementCheckedState.k(Boolean.valueOf(isChecked));
                break;
            case 1:
                int defaultValue = SettingsItemView.DEFAULT_VALUE;
                U4.l_2 itemCallback = (U4.l_2) this.target;
                V4.i_2.g("$onSwitch", itemCallback);
                itemCallback.j(Boolean.valueOf(isChecked));
                break;
            case 2:
                PaymentScreenCommands paymentScreenCommands = (PaymentScreenCommands) this.target;
                V4.i_2.g("$manager", paymentScreenCommands);
                paymentScreenCommands.setLoading(isChecked);
                break;
            case 3:
                int flags = SignAgreementActivity.DEFAULT_FLAGS;
                SignAgreementActivity signAgreementActivity = (SignAgreementActivity) this.target;
                V4.i_2.g("this$0", signAgreementActivity);
                // Unlike action 0, no separate field records the choice here; only the state
                // receives it.
                signAgreementActivity.getViewModel().agreementCheckedState.k(Boolean.valueOf(isChecked));
                break;
        }
    }
}
