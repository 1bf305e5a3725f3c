/*
 * Backs the password recovery step where SMS and email codes are entered, built on
 * CodeInputViewModel. updateCodesState derives the codes state from recoveryModel: CodesComplete
 * once both codes are non-blank, otherwise CodesPending carrying the formatted phone and the
 * email. Each code change is copied into recoveryModel as the SMS code. Failures rebuild the state
 * from recoveryModel when it is set. onCodeChanged and updateCodesState dereference recoveryModel,
 * so it must be assigned before they run.
 */
package ua.branoto.auto.presentation.features.auth.password_recovery.codes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.g0_2;

import codeinput.CodeInputViewModel;

import failure.Failure;

import flow.MutableState;
import flow.ReadOnlyState;
import flow.StateFactory;

import recoverycodes.CodesComplete;
import recoverycodes.CodesPending;
import recoverycodes.CodesState;
import recoverycodes.ResendTimer;

import repository.AuthRepository;

import text.TextChecks;

import ua.branoto.auto.presentation.features.model.PasswordRecoveryModel;

import utils.CommonUtils;

public final class PasswordRecoveryCodesViewModel extends CodeInputViewModel {
    public final AuthRepository smsRepository;
    public final AuthRepository emailRepository;
    public final MutableLiveData mutableCountdown;
    public final MutableLiveData countdown;

    public final g0_2 mutableSmsSent;
    public final g0_2 smsSent;

    public final g0_2 mutableEmailSent;
    public final g0_2 emailSent;

    public final g0_2 mutableSubmitDone;
    public final g0_2 submitDone;

    public final MutableState mutableState;
    public final ReadOnlyState state;
    public final ResendTimer timer;

    public PasswordRecoveryModel recoveryModel;

    public PasswordRecoveryCodesViewModel(AuthRepository smsRepository, AuthRepository emailRepository) {
        super();
        this.smsRepository = smsRepository;
        this.emailRepository = emailRepository;

        // The countdown holds a Long starting at 60. Unlike the email code screen, the timer is
        // created here but not started.
        mutableCountdown = new MutableLiveData(Long.valueOf(60L));
        countdown = mutableCountdown;

        mutableSmsSent = new g0_2(1);
        smsSent = mutableSmsSent;

        mutableEmailSent = new g0_2(1);
        emailSent = mutableEmailSent;

        mutableSubmitDone = new g0_2(1);
        submitDone = mutableSubmitDone;

        // The state starts pending, with no phone or email.
        mutableState = StateFactory.create(new CodesPending(null, null));
        state = new ReadOnlyState(mutableState);

        timer = new ResendTimer(this, 0);
    }

    @Override
    public final void handleFailure(Failure failure) {
        // After the base class handles the failure, the state is derived again from recoveryModel,
        // keeping phone, email and entered codes; before recoveryModel is set it goes back to
        // pending with no phone or email shown.
        super.handleFailure(failure);
        if (recoveryModel != null) {
            updateCodesState();
            return;
        }
        CodesPending pending = new CodesPending(null, null);
        mutableState.setValue(pending);
    }

    @Override
    public final boolean isAuthorizationRequired() {
        return false;
    }

    @Override
    public final void submitCode() {}

    @Override
    public final void onCodeChanged(String input) {
        // Base handling runs first, then the inherited code field is copied into recoveryModel as
        // the SMS code. A null recoveryModel throws here.
        super.onCodeChanged(input);
        recoveryModel.setSmsCode(code);
    }

    // Both codes entered: complete; otherwise show where the codes were sent.
    public final void updateCodesState() {
        String smsCode = recoveryModel.getSmsCode();
        MutableState target = mutableState;
        CodesState newState;
        // Example: smsCode "1234" with emailCode "" is not complete, so the state becomes
        // CodesPending with the formatted phone and the email. A null or blank smsCode skips
        // reading the email code entirely.
        if (smsCode != null && !TextChecks.isBlank(smsCode)) {
            String emailCode = recoveryModel.getEmailCode();
            if (emailCode != null && !TextChecks.isBlank(emailCode)) {
                newState = CodesComplete.INSTANCE;
                target.setValue(newState);
                return;
            }
        }
        String phone = CommonUtils.formatPhone(recoveryModel.getPhone());
        String email = recoveryModel.getEmail();
        newState = new CodesPending(phone, email);
        target.setValue(newState);
    }
}
