/*
 * Keeps the agreement checkbox state and an event stream for the agreement step of registration,
 * built on BaseViewModel2 with a ClientProvider as its repository. Several public fields are
 * aliases: a single F_2 serves as agreementCheckedState, agreementCheckedStateView and
 * proceedEvent, and a single E_2 as openEvent, openEventView and smsScreenEvent.
 */
package auth.registration.agreement;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.dialog.BaseViewModel2;

import app.device.event.DeviceEvent;

import app.session.ClientProvider;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class AgreementViewModel extends BaseViewModel2 {
    public final F_2 agreementCheckedState;
    /**
     * The user's last checkbox choice, written by the checked listener and read back by
     * handleFailure.
     */
    public boolean agreementChecked;
    public final F_2 agreementCheckedStateView;
    public final E_2 openEvent;
    public final E_2 openEventView;
    /** The screen's names for the same streams: the agreement was accepted, and the SMS step opens with the registration. */
    public final F_2 proceedEvent;
    public final E_2 smsScreenEvent;
    public final ClientProvider repository;
    public RegistrationModel registration;

    public AgreementViewModel(ClientProvider clientProvider) {
        super(null);
        this.repository = clientProvider;
        // Because three fields point at this one object, a value set through any of them is seen
        // through the others; it starts as false.
        F_2 checkedState = new F_2(Boolean.FALSE);
        this.agreementCheckedState = checkedState;
        this.agreementCheckedStateView = checkedState;
        E_2 event = new E_2(1);
        this.openEvent = event;
        this.openEventView = event;
        this.proceedEvent = checkedState;
        this.smsScreenEvent = event;
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        V4.i_2.g("failure", deviceEvent);
        super.handleFailure(deviceEvent);
        // restore the checkbox to the last state chosen by the user
        this.agreementCheckedState.k(Boolean.valueOf(this.agreementChecked));
    }

    @Override
    public final boolean isProceedAllowed() {
        // Always false, whatever the checkbox state.
        return false;
    }
}
