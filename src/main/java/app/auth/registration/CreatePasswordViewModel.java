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
import app.clicks.NavigationHandler;
import createpassword.PasswordRequirements;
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
    /**
     * The screen's names: the PIN code event (the same object as loadingState, carrying the
     * password), the password rules state (the same flow as stateFlow) and the screen's state
     * (ActionWithMode idle, NoArgsAction loading, password.ActionError failed).
     */
    public final E_2 pinCodeEvent;
    public final flow.StateFlowImpl requirements;
    public final MutableStateFlow uiState;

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
        this.stateFlow = SharedFlowKt.create(new PasswordRequirements(0, 31));
        this.stateHolder = new GeozoneStateLiveData(this.stateFlow);
        this.pinCodeEvent = e_2;
        this.requirements = (flow.StateFlowImpl) this.stateFlow;
        this.uiState = SharedFlowKt.create(new ActionWithMode(0));
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        // The base handler runs first, then the failure state is offered to the flow.
        Intrinsics.checkNotNullParameter("failure", deviceEvent);
        super.handleFailure(deviceEvent);
        // The failure state keeps the current mode, so the screen stays in the same mode after an
        // error.
        PasswordRequirements fVar = new PasswordRequirements(this.mode, 30);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.compareAndSet((Object) null, fVar);
        this.uiState.setValue(new password.ActionError(this.mode));
    }

    @Override
    public final boolean isProceedAllowed() {
        return false;
    }

    public final void onFailure(DeviceEvent failure) {
        handleFailure(failure);
    }

    /** Logged in after registering: the user data is saved and the password goes on to the PIN code screen. */
    public final void handleLogin(Object result) {
        new NavigationHandler(1, this, CreatePasswordViewModel.class, "handleLogin", "handleLogin(Lapp/coroutines/steps/EmptyModel;)V", 0, 17).invoke(result);
    }

    /**
     * The password was reset: the user signs in with it (RegistrationLoginRequest), and handleLogin
     * saves the user data and takes the password on to the PIN code screen.
     */
    public final void handleResetPassword(Object result) {
        new NavigationHandler(1, this, CreatePasswordViewModel.class, "handleRegistration", "handleRegistration(Lapp/coroutines/steps/EmptyModel;)V", 0, 21).invoke(result);
    }

    /** Registered: the new user is logged in (RegistrationLoginRequest). */
    public final void handleRegistration(Object result) {
        new NavigationHandler(1, this, CreatePasswordViewModel.class, "handleRegistration", "handleRegistration(Lapp/coroutines/steps/EmptyModel;)V", 0, 21).invoke(result);
    }
}
