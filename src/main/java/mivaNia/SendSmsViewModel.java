/*
 * View model for the send-SMS screen. It holds the phone number and prefix, an event carrying the
 * SMS command pair, and a status stream with the number the SMS went to. validateNumber derives a
 * UI state from whether a number is set and pushes it into uiState, which stateHolder wraps.
 * onFirstOpen clears the status stream once an SMS has been sent.
 */
package mivaNia;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.BaseViewModel2;

import app.support.ConfigStore;

import app.devicedetails.args.DeviceDetailsArgs;
import app.devicedetails.args.DeviceDetailsNoArgsAction;
import app.devicedetails.args.DeviceDetailsWithNumberAction;

import text.TextChecks;

import distinct.GeozoneStateLiveData;
import distinct.StateCell;
import distinct.StateCells;

public final class SendSmsViewModel extends BaseViewModel2 {
    public final MutableLiveData sendSmsEvent = new MutableLiveData();
    /**
     * Alias of sendSmsEvent, not a second stream; likewise statusEvents and screenEvent below
     * point at statusEvent.
     */
    public final MutableLiveData sendSmsEvents = this.sendSmsEvent;
    public boolean sent;
    public final GeozoneStateLiveData stateHolder;
    public final MediatorLiveData statusEvent = new MediatorLiveData();
    public final MediatorLiveData statusEvents = this.statusEvent;
    /** The screen's names for the same stream: the number that got the SMS, and its reset (null). */
    public final MediatorLiveData successState = this.statusEvent;
    public final MediatorLiveData screenEvent = this.statusEvent;
    public final StateCell uiState = StateCells.createStateFlow(DeviceDetailsNoArgsAction.INSTANCE);
    public String phoneNumber;
    public String prefix = "";

    public SendSmsViewModel(ConfigStore configStore) {
        super(configStore);
        this.stateHolder = new GeozoneStateLiveData(this.uiState);
    }

    @Override
    public final void onFirstOpen() {
        super.onFirstOpen();
        if (this.sent) {
            this.screenEvent.setValue(null);
        }
    }

    public final void validateNumber() {
        DeviceDetailsArgs state;
        // Null gives the no-number state, as does any text isBlank accepts; for example
        // "0501234567" gives the with-number state.
        if (this.phoneNumber == null || TextChecks.isBlank(this.phoneNumber)) {
            state = DeviceDetailsNoArgsAction.INSTANCE;
        } else {
            state = DeviceDetailsWithNumberAction.INSTANCE;
        }
        this.uiState.setValue(state);
    }
}
