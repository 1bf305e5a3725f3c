/*
 * One click listener class with three behaviours chosen by the action number fixed at
 * construction, each acting on the fragment's SmsCodeViewModel: 0 submits the code when the
 * registration model already holds one, 1 restarts the countdown and launches SmsCodeSender in the
 * view model's scope, and any other number posts null to clickEvent.
 */
package app.registration.smscode;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.coroutines.BuildersKt;
import runtime.Checks;
import app.auth.emailcode.CountdownTickTimer;

import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment;
import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class SmsCodeClickListener implements View.OnClickListener {

    public final SmsCodeFragment fragment;

    public final int action;

    public SmsCodeClickListener(SmsCodeFragment fragment, int action) {

        this.action = action;

        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0:

                SmsCodeFragment fragment = this.fragment;

                Checks.checkParameter("this$0", fragment);

                SmsCodeViewModel viewModel = fragment.getViewModel();

                RegistrationModel registrationModel = viewModel.registrationModel;

                // A model that was never set is reported through throwUninitialized before
                // getSmsCode is read.
                if (registrationModel == null) {

                    Checks.throwUninitialized("registrationModel");

                    throw null;

                }

                // With no code stored yet, the click does nothing.
                if (registrationModel.getSmsCode() != null) {

                    viewModel.onCodeComplete();

                }
                break;

            case 1:

                fragment = this.fragment;

                Checks.checkParameter("this$0", fragment);

                viewModel = fragment.getViewModel();

                CountdownTickTimer countdownTickTimer = viewModel.countdownTimer;

                // The timer restarts before the send is launched, so the countdown runs while the
                // new code is requested.
                countdownTickTimer.start();

                BuildersKt.p(Y_2.h(viewModel), null, new SmsCodeSender(viewModel, null), 3);
                break;

            default:

                fragment = this.fragment;

                Checks.checkParameter("this$0", fragment);

                fragment.getViewModel().clickEvent.k(null);

                break;

        }

    }
}
