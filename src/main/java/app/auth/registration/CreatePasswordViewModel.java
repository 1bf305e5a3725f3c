package app.auth.registration;

import androidx.lifecycle.E_2;

import V4.Intrinsics;
import app.dialog.BaseViewModel2;
import app.device.event.DeviceEvent;
import app.session.ClientProvider;
import app.session.LoginAndSetTimezoneUseCase;
import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import app.request.RequestExecutor;
import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class CreatePasswordViewModel extends BaseViewModel2 {
    public final ClientProvider registerUseCase;
    public final ClientProvider validateUseCase;
    public final RequestExecutor authUseCase;
    public final LoginAndSetTimezoneUseCase passwordUseCase;
    public RegistrationModel registrationModel;
    public final E_2 loadingState;
    public final E_2 loadingStateLive;
    public int mode;
    public final MutableStateFlow stateFlow;
    public final GeozoneStateLiveData stateHolder;

    public CreatePasswordViewModel(RequestExecutor requestExecutor, ClientProvider clientProvider, ClientProvider clientProvider2, LoginAndSetTimezoneUseCase loginAndSetTimezoneUseCase) {
        super(null);
        this.authUseCase = requestExecutor;
        this.registerUseCase = clientProvider;
        this.validateUseCase = clientProvider2;
        this.passwordUseCase = loginAndSetTimezoneUseCase;
        // The same object backs both loading fields, so they always agree.
        E_2 e_2 = new E_2(1);
        this.loadingState = e_2;
        this.loadingStateLive = e_2;
        // Starts with mode 0, before the mode field has been assigned.
        this.stateFlow = SharedFlowKt.create(new CreatePasswordState(0, 31));
        this.stateHolder = new GeozoneStateLiveData(this.stateFlow);
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        // The base handler runs first, then the failure state is offered to the flow.
        Intrinsics.checkNotNullParameter("failure", deviceEvent);
        super.handleFailure(deviceEvent);
        // The failure state keeps the current mode, so the screen stays in the same mode after an
        // error.
        CreatePasswordState fVar = new CreatePasswordState(this.mode, 30);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.compareAndSet((Object) null, fVar);
    }

    @Override
    public final boolean isProceedAllowed() {
        return false;
    }
}
