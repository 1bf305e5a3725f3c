package history;

import androidx.lifecycle.E_2;

import app.auth.login.DeviceCodeViewModel;
import app.request.RequestExecutor;
import app.session.DeviceInitUseCase;
import app.usecase.DelegateProvider;

/**
 * View model of the first step of changing the account's phone: the codes sent by SMS to the
 * current phone and by e-mail confirm the change, then newPhoneEvents opens the new-phone step.
 */
public final class HistoryStore extends DeviceCodeViewModel {
    public final DelegateProvider sessionProvider;
    public final DelegateProvider deviceProvider;
    public final E_2 newPhoneEvents;

    public HistoryStore(RequestExecutor requestExecutor, DeviceInitUseCase deviceInitUseCase,
                        DelegateProvider sessionProvider, DelegateProvider deviceProvider) {
        super(requestExecutor, deviceInitUseCase);
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
        this.newPhoneEvents = new E_2(1);
        // The screen opens with the user's phone and e-mail shown and the codes sent to them.
        startCountdown();
        requestCodes();
    }

    private void requestCodes() {
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new RequestCurrentPhoneCodesJob(this), 3);
    }

    @Override
    public final void onCodesEntered(String smsCode, String emailCode) {
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new ConfirmCurrentPhoneJob(this, smsCode, emailCode), 3);
    }

    @Override
    public final void onResendCodes() {
        this.countdownTimer.start();
        requestCodes();
    }

    /** The current phone was confirmed: the new phone is asked next. */
    public final void onCurrentPhoneConfirmed() {
        this.newPhoneEvents.k(null);
    }
}
