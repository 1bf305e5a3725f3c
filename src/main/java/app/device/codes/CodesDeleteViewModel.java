/*
 * Drives the delete-codes confirmation. When the user submits the SMS and email codes, it packs
 * them into a RequestConfirmDoubleCodesModel together with the current device's id and type and
 * the slotId. It then runs the deletion in a coroutine tied to the view model's scope, so the work
 * is cancelled when the view model is cleared. Resending restarts the inherited countdown before
 * requesting new codes.
 */
package app.device.codes;

import V4.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.auth.login.DeviceCodeViewModel;
import app.coroutines.BuildersKt;
import app.di.ComponentHolder;
import app.session.DeviceInitUseCase;

import app.request.RequestExecutor;
import app.usecase.DeviceEventsUseCase;
import app.usecase.ListenerProvider;

import ua.branoto.auto.domain.model.request.device.RequestConfirmDoubleCodesModel;

public final class CodesDeleteViewModel extends DeviceCodeViewModel {
    public final ComponentHolder confirmCodesUseCase;
    public final DeviceEventsUseCase emailCodeUseCase;
    public final ListenerProvider deleteCodesUseCase;
    /**
     * Whatever this holds at submission is sent as the slot; it stays null unless it is assigned
     * before onCodesEntered.
     */
    public String slotId = null;

    public CodesDeleteViewModel(RequestExecutor requestExecutor, DeviceInitUseCase deviceInitUseCase, ComponentHolder componentHolder, ListenerProvider listenerProvider, DeviceEventsUseCase deviceEventsUseCase) {
        super(requestExecutor, deviceInitUseCase);
        this.confirmCodesUseCase = componentHolder;
        this.deleteCodesUseCase = listenerProvider;
        this.emailCodeUseCase = deviceEventsUseCase;
    }

    @Override
    public final void onCodesEntered(String str, String str2) {
        Intrinsics.checkNotNullParameter("smsCode", str);
        Intrinsics.checkNotNullParameter("emailCode", str2);
        RequestConfirmDoubleCodesModel requestConfirmDoubleCodesModel = new RequestConfirmDoubleCodesModel(getDeviceModel().getId(), getDeviceModel().getType(), str, str2, this.slotId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new DeleteCodesCoroutine(this, requestConfirmDoubleCodesModel, null), 3);
    }

    @Override
    public final void onResendCodes() {
        // The timer starts before the resend coroutine is launched, so the countdown runs even if
        // the request later fails.
        countdownTimer.start();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ResendCodesCoroutine(this, null), 3);
    }
}
