/*
 * Extends the device-code flow to transfer codes to a slot. Entering both codes launches a confirm
 * coroutine. Resending restarts the countdown and launches a new transfer-code request.
 * transferModel must be assigned before codes are entered, because its slot id goes into every
 * confirm request.
 */
package app.device.transfer;

import app.usecase.ListenerProvider;
import app.usecase.UseCaseProvider;

import app.request.RequestExecutor;

import runtime.RuntimeChecks;

import androidx.lifecycle.ViewModelKt;

import app.auth.login.DeviceCodeViewModel;
import app.coroutines.CoroutineBuilders;
import app.session.DeviceInitUseCase;

import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel;
import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel;

public final class CodesTransferViewModel extends DeviceCodeViewModel {
    /**
     * The constructor leaves this unset, so a caller must assign it before onCodesEntered runs.
     */
    public RequestDeviceTransferCodeModel transferModel;
    public final ListenerProvider deviceRepository;
    public final UseCaseProvider resourceProvider2;

    public CodesTransferViewModel(RequestExecutor requestExecutor, DeviceInitUseCase deviceInitUseCase, ListenerProvider listenerProvider, UseCaseProvider useCaseProvider) {
        super(requestExecutor, deviceInitUseCase);
        this.deviceRepository = listenerProvider;
        this.resourceProvider2 = useCaseProvider;
    }

    @Override
    public final void onCodesEntered(String smsCode, String emailCode) {
        RuntimeChecks.checkParameterNotNull("smsCode", smsCode);
        RuntimeChecks.checkParameterNotNull("emailCode", emailCode);
        // Device id and type come from the inherited device model, so that model must be available
        // when the codes are submitted.
        String id = getDeviceModel().getId();
        int type = getDeviceModel().getType();
        RequestDeviceTransferCodeModel requestDeviceTransferCodeModel = this.transferModel;
        if (requestDeviceTransferCodeModel == null) {
            // An unset transferModel ends the call with an exception here, either from
            // throwUninitialized or from the throw after it.
            RuntimeChecks.throwUninitialized("transferModel");
            throw null;
        }
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new ConfirmDoubleCodesCoroutine(this, new RequestConfirmDoubleCodesModel(id, type, smsCode, emailCode, requestDeviceTransferCodeModel.getSlotId()), null), 3);
    }

    @Override
    public final void onResendCodes() {
        // The timer starts before the request is launched, so it runs whatever the request's
        // outcome.
        this.countdownTimer.start();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new TransferCodeCoroutine(this, null), 3);
    }
}
