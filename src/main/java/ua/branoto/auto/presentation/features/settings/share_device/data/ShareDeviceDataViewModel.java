/*
 * Drives the form for sharing a device with another person. It collects a user name, a phone
 * number and a share option, and reports readiness through a state flow that switches between
 * ReadyState and NotReadyState. Contact picking, phone entry and their events are delegated to a
 * ShareDeviceDataHolder, which this class also exposes through the ShareDeviceDataNavigator
 * interface it implements. The constructor gives the holder a weak reference to the application
 * context, and clearing resources clears the holder.
 */
package ua.branoto.auto.presentation.features.settings.share_device.data;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import app.dialog.BaseViewModel;

import contacts.ShareDeviceDataHolder;
import contacts.ShareDeviceDataNavigator;

import app.coroutines.DispatcherProvider;

import handler.ErrorHandler;

import flow.StateFlowHolder;
import flow.MutableStateFlowHolder;
import flow.ReadOnlyStateFlow;

import java.lang.ref.WeakReference;

import repository.ShareRepository;

import sharedata.NotReadyState;
import sharedata.ReadyState;

import shareoption.ShareOption;

import text.StringChecks;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;

public final class ShareDeviceDataViewModel extends BaseViewModel implements ShareDeviceDataNavigator {

    /**
     * Declared as the interface but always built from the holder passed to the constructor, whose
     * contextReference field is set there.
     */
    public final ShareDeviceDataNavigator contactsDelegate; // ShareDeviceDataHolder
    public final ShareRepository shareRepository;
    public final ReadOnlyStateFlow mutableState;
    public final StateFlowHolder state;
    public final g0_2 navigationEvent;
    public final g0_2 mutableResultEvent;
    public final g0_2 resultEvent;
    public String userName;
    public String phoneNumber;
    public ShareDeviceDataModel shareData;
    public ShareOption shareOption;

    public ShareDeviceDataViewModel(
        final Application application,
        final DispatcherProvider dispatcherProvider,
        final ErrorHandler errorHandler,
        final ShareDeviceDataHolder contactsHolder,
        final ShareRepository shareRepository
    ) {
        super(application, dispatcherProvider, errorHandler, null, null, 24);
        this.contactsDelegate = contactsHolder;
        this.shareRepository = shareRepository;
        // The weak reference lets the holder reach the context without keeping it reachable by
        // itself.
        contactsHolder.contextReference = new WeakReference<>(this.getAppContext());
        // The form starts not ready because none of the three inputs has been set yet.
        final ReadOnlyStateFlow stateFlow = MutableStateFlowHolder.create(new NotReadyState(false));
        this.mutableState = stateFlow;
        this.state = new StateFlowHolder(stateFlow);
        // Unlike the result event, the navigation event has no separate mutable field.
        final g0_2 navigationEvent = new g0_2(1);
        this.navigationEvent = navigationEvent;
        final g0_2 resultEvent = new g0_2(1);
        this.mutableResultEvent = resultEvent;
        this.resultEvent = resultEvent;
    }

    @Override
    public final void clearResources() {
        this.contactsDelegate.clear();
    }

    // Форма готова, когда заполнены имя и телефон и выбран вариант доступа.
    public final void validateInput() {
        // Each field is copied into a local first, so the null test and the blank test see the
        // same value. Example: name "A", phone "  " and an option set gives NotReadyState, because
        // the phone is blank.
        final String userName = this.userName;
        if (userName != null && !StringChecks.isBlank(userName)) {
            final String phoneNumber = this.phoneNumber;
            if (phoneNumber != null && !StringChecks.isBlank(phoneNumber)) {
                final ShareOption shareOption = this.shareOption;
                if (shareOption != null) {
                    final ReadOnlyStateFlow stateFlow = this.mutableState;
                    final ReadyState ready = ReadyState.INSTANCE;
                    stateFlow.setValue(ready);
                    return;
                }
            }
        }
        // Reached when any of the three checks fails; a new NotReadyState with false is built on
        // each call.
        final ReadOnlyStateFlow stateFlow = this.mutableState;
        final NotReadyState notReady = new NotReadyState(false);
        stateFlow.setValue(notReady);
    }

    /**
     * This getter and the others below forward to the holder, so the events the screen observes
     * are the holder's own objects.
     */
    @Override
    public final i0_2 getContactEvent() {
        return this.contactsDelegate.getContactEvent();
    }

    @Override
    public final i0_2 getPhoneEvent() {
        return this.contactsDelegate.getPhoneEvent();
    }

    @Override
    public final i0_2 getErrorEvent() {
        return this.contactsDelegate.getErrorEvent();
    }

    @Override
    public final void onContactPicked(final Uri uri) {
        // The picked contact Uri is handled only by the holder; this class keeps no copy of it.
        this.contactsDelegate.onContactPicked(uri);
    }

    @Override
    public final void onPhoneNumberEntered(final String phoneNumber) {
        this.contactsDelegate.onPhoneNumberEntered(phoneNumber);
    }

    @Override
    public final void clear() {
        this.contactsDelegate.clear();
    }
}
