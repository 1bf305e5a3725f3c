/*
 * Holds the state of the change-phone screen: a validation state that starts at
 * DeviceDetailsNoArgsAction, returns to it on every handled failure, and is recomputed from the
 * phone field by validatePhone. The phone field must be set from outside before validatePhone
 * reads it. stateHolder is built around that same validation state object.
 */
package app.account.phone;

import androidx.lifecycle.E_2;

import kotlin.text.StringsKt;

import app.dialog.BaseViewModel2;

import distinct.o;
import distinct.s_2;

import app.usecase.DelegateProvider;

import app.session.ClientProvider;

import app.support.ConfigStore;

import app.device.event.DeviceEvent;

import app.devicedetails.args.DeviceDetailsNoArgsAction;
import app.devicedetails.args.PhoneMissingArgs;

public final class ChangeAccountPhoneViewModel extends BaseViewModel2 {
    public String phone;
    public final DelegateProvider accountRepository;
    public final ClientProvider analytics;
    public final i5.w_2 validationState;
    public final o stateHolder;
    public final E_2 events;
    public final E_2 eventsView;

    public ChangeAccountPhoneViewModel(final ConfigStore configStore, final DelegateProvider delegateProvider, final ClientProvider clientProvider) {
        super(configStore);
        accountRepository = delegateProvider;
        analytics = clientProvider;
        validationState = s_2.b(DeviceDetailsNoArgsAction.INSTANCE);
        stateHolder = new o(validationState);
        // events and eventsView hold the same reference, so both fields reach one object.
        E_2 liveData = new E_2(1);
        events = liveData;
        eventsView = liveData;
    }

    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        V4.i_2.g("failure", deviceEvent);
        // The state is reset before the base class handles the failure, so the screen never keeps
        // a validated state after an error.
        this.validationState.i(null, DeviceDetailsNoArgsAction.INSTANCE);
        super.handleFailure(deviceEvent);
    }

    /**
     * A null phone, or one StringsKt.isBlank accepts, gives DeviceDetailsNoArgsAction. Anything else gives
     * PhoneMissingArgs. phone stays null until set from outside.
     */
    public final void validatePhone() {
        String str = this.phone;
        this.validationState.i(null, (str == null || StringsKt.isBlank(str)) ? DeviceDetailsNoArgsAction.INSTANCE : PhoneMissingArgs.INSTANCE);
    }
}
