package app.settings.codes;

import androidx.lifecycle.F_2;

import app.auth.login.DeviceCodeViewModel;
import app.request.RequestExecutor;
import app.session.DeviceInitUseCase;
import app.usecase.DelegateProvider;

/**
 * View model of deleting a device's data with double codes: fetchCode has the codes sent (SMS and
 * e-mail), the entered codes confirm the deletion, and result carries true when it is done.
 */
public final class DeleteDataViewModel extends DeviceCodeViewModel {
    public final DelegateProvider sessionProvider;
    public final DelegateProvider deviceProvider;
    public final F_2 result;

    public DeleteDataViewModel(RequestExecutor requestExecutor, DeviceInitUseCase deviceInitUseCase,
                               DelegateProvider sessionProvider, DelegateProvider deviceProvider) {
        super(requestExecutor, deviceInitUseCase);
        this.sessionProvider = sessionProvider;
        this.deviceProvider = deviceProvider;
        this.result = new F_2();
    }

    /** Asks the server to send the codes for deleting the device's data. */
    public final void fetchCode() {
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new DeleteDataJob(this, null, null), 3);
    }

    @Override
    public final void onCodesEntered(String smsCode, String emailCode) {
        f5.w_2.p(androidx.lifecycle.Y_2.h(this), null, new DeleteDataJob(this, smsCode, emailCode), 3);
    }

    @Override
    public final void onResendCodes() {
        this.countdownTimer.start();
        fetchCode();
    }

    public final void onDataDeleted() {
        this.result.k(Boolean.TRUE);
    }
}
