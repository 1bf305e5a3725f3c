/*
 * Holds the phone-number screen's state: the entered phoneNumber, a MutableStateFlow of states
 * exposed as uiState, and three E_2 holders, each also published under two more names. A failure
 * resets the UI state. An ErrorWithCause sends the phone, or an empty string, to the
 * existing-phone holder; other failures go to the base class. handleNewUser runs case 0 of
 * CallbackDispatcher, which sends a RegistrationModel only when the stored number passes its
 * check.
 */
package app.registration.phone;

import androidx.lifecycle.E_2;

import app.request.RequestExecutor;
import app.session.ClientProvider;
import app.dialog.BaseViewModel2;
import app.device.commands.ErrorWithCause;
import app.device.event.DeviceEvent;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhoneNumberViewModel extends BaseViewModel2 {

    public final ClientProvider clientProvider;

    public final RequestExecutor authRepository;

    public final E_2 mutableEvent;

    public final E_2 event;

    public final E_2 mutableRegistration;

    public final E_2 registration;

    public final E_2 mutableExistingPhone;

    public final E_2 existingPhone;
    /** The screen's names for the same events: to the password login, to the agreement (offer) with the registration, to login with a taken number. */
    public final E_2 passwordEvent;
    public final E_2 offerEvent;
    public final E_2 loginEvent;

    public final MutableStateFlow mutableUiState;

    public final StateFlow uiState;

    public String phoneNumber;

    public PhoneNumberViewModel(RequestExecutor authRepository, ClientProvider clientProvider) {
        super(null);
        this.clientProvider = clientProvider;
        this.authRepository = authRepository;
        this.mutableEvent = new E_2(1);
        this.event = this.mutableEvent;
        this.mutableRegistration = new E_2(1);
        this.registration = this.mutableRegistration;
        this.mutableExistingPhone = new E_2(1);
        this.existingPhone = this.mutableExistingPhone;
        // Each alias is the same object, so a value sent through a mutable holder reaches all of
        // its names.
        this.passwordEvent = this.event;
        this.offerEvent = this.registration;
        this.loginEvent = this.existingPhone;
        // Starts as an empty MessageState; handleFailure and case 0 reset it to the same value.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new MessageState(null));
        this.uiState = this.mutableUiState;
    }

    // An ErrorWithCause reports the entered phone number back to the screen.
    @Override
    public final void handleFailure(DeviceEvent failure) {
        this.mutableUiState.setValue(new MessageState(null));
        if (failure instanceof ErrorWithCause) {
            String phone = this.phoneNumber;
            // A null phoneNumber is sent as an empty string, so the holder never receives null
            // from here.
            this.mutableExistingPhone.k(phone == null ? "" : phone);
        } else {
            super.handleFailure(failure);
        }
    }

    @Override
    public final boolean isProceedAllowed() {
        return false;
    }

    public final void onFailure(DeviceEvent failure) {
        handleFailure(failure);
    }

    /** No user has the phone yet: registration goes on with it (CallbackDispatcher's handleNewUser branch). */
    public final void handleNewUser(Object result) {
        // result is passed on, but case 0 ignores it and reads phoneNumber instead; a new
        // dispatcher is built on every call.
        new CallbackDispatcher(1, this, PhoneNumberViewModel.class, "handleNewUser", "handleNewUser(Lapp/coroutines/steps/EmptyModel;)V", 0, 0).invoke(result);
    }
}
