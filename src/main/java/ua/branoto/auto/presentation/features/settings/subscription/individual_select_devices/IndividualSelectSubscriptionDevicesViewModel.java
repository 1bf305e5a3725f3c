/*
 * Drives the screen that picks which devices an individual subscription covers. It keeps a
 * SelectDevicesState and a SelectionStep in two mutable flows, each exposed read-only, and tracks
 * a pending device count in selectedDevices, where null means unchanged. Changing the count clamps
 * it, updates the state and recomputes the step. onProceed either submits through the
 * DevicesPaymentDelegate or gathers the ids of selected groups and launches SubmitDevicesTask. All
 * other payment-handler methods forward to that delegate.
 */
package ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import accountsubscription.SelectDevicesCallback;

import base.BaseSubscriptionViewModel;

import collections.EmptyItems;

import kotlinx.coroutines.CoroutineScope;

import devices.Device;
import devices.DeviceGroup;

import extensions.CommonExtensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import navigation.DialogManager;
import navigation.Navigator;

import payment.DelegateStartTask;
import payment.DevicesPaymentDelegate;
import payment.DevicesPaymentHandler;

import preferences.PreferenceStorage;

import repository.SessionStorage;
import repository.SubscriptionRepository;

import resources.ResourceManager;

import scopes.ViewModelScopes;

import selectdevices.DeviceCountFunction;
import selectdevices.LoadDevicesTask;
import selectdevices.SelectDevicesState;
import selectdevices.SubmitDevicesTask;

import state.EventFlow;
import state.MutableState;
import state.ReadOnlyState;
import state.StateFlows;

import step.SelectionStep;
import step.StepDisabled;
import step.StepEnabled;
import step.StepLoading;

import subscription.UserSubscription;

import usecase.SubscriptionUseCase;

public final class IndividualSelectSubscriptionDevicesViewModel extends BaseSubscriptionViewModel implements DevicesPaymentHandler {
    public final Navigator navigator;
    public final DialogManager dialogs;
    public final SubscriptionRepository deviceUseCase;
    public final DevicesPaymentDelegate loader;
    public final SubscriptionRepository subscriptionUseCase;
    public final SubscriptionUseCase paymentUseCase;
    public final MutableState stateFlow;
    public final ReadOnlyState viewState;
    public final MutableState stepFlow;
    public final ReadOnlyState step;
    public final g0_2 nextEvent;
    public final g0_2 nextEventRef;
    public final g0_2 finishEvent;
    /**
     * These start as empty lists after the constructor launches LoadDevicesTask. allDevices.size()
     * is the full device count that the step and submit logic compare against.
     */
    public List devices;
    public ArrayList allDevices;
    public ArrayList deviceGroups;
    /**
     * Pending count, or null when it matches the subscription's deviceCount. Readers fall back to
     * deviceCount on null.
     */
    public Integer selectedDevices;
    /**
     * updateStep compares this with the selected count. At 0 the selection must cover every
     * device, and any other value only sets a minimum.
     */
    public int mode;

    public IndividualSelectSubscriptionDevicesViewModel(
            Application application, ResourceManager resourceManager, PreferenceStorage preferenceStorage, SessionStorage sessionStorage,
            Navigator navigator, DialogManager dialogs, SubscriptionRepository deviceUseCase,
            DevicesPaymentDelegate loader, SubscriptionRepository subscriptionUseCase, SubscriptionUseCase paymentUseCase) {
        super(application, resourceManager, preferenceStorage, sessionStorage, null, 16);
        this.navigator = navigator;
        this.dialogs = dialogs;
        this.deviceUseCase = deviceUseCase;
        this.loader = loader;
        this.subscriptionUseCase = subscriptionUseCase;
        this.paymentUseCase = paymentUseCase;

        EmptyItems emptyDevices = EmptyItems.INSTANCE;
        this.stateFlow = StateFlows.mutable(new SelectDevicesState(0, emptyDevices, true));
        this.viewState = new ReadOnlyState(stateFlow);
        this.stepFlow = StateFlows.mutable(StepDisabled.INSTANCE);
        this.step = new ReadOnlyState(stepFlow);
        this.nextEvent = new g0_2(1);
        this.nextEventRef = nextEvent;
        this.finishEvent = new g0_2(1);

        // The delegate is bound to this view model's scope and given a callback. Its start task
        // launches only if the delegate then has a scope of its own.
        loader.attach(ViewModelScopes.get(this));
        loader.callback = new SelectDevicesCallback(4, this);
        CoroutineScope source = loader.scope;
        if (source != null) {
            CommonExtensions.launch(source, null, new DelegateStartTask(loader, null), 3);
        }
        CommonExtensions.launch(ViewModelScopes.get(this), null, new LoadDevicesTask(this, null), 3);
        this.devices = emptyDevices;
        this.allDevices = new ArrayList();
        this.deviceGroups = new ArrayList();
    }

    @Override
    public final void onUserSubscription(UserSubscription subscription) {
        // The delegate gets the subscription first. The state's count then becomes the pending
        // selection, or deviceCount when there is none.
        loader.setSubscription(subscription);
        // retry until the state update is applied atomically
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, SelectDevicesState.copy((SelectDevicesState) current, null, selectedDevices != null ? selectedDevices.intValue() : subscription.deviceCount, false, 5)));
    }

    @Override
    public final EventFlow getPaymentEvents() {
        return loader.paymentDelegate.getPaymentEvents();
    }

    @Override
    public final i0_2 getPaymentData() {
        return loader.paymentDelegate.getPaymentData();
    }

    @Override
    public final void confirmPayment() {
        loader.confirmPayment();
    }

    @Override
    public final void clearPayment() {
        loader.clear();
    }

    @Override
    public final void onPaymentSheetShown(boolean visible) {
        loader.onPaymentSheetShown(visible);
    }

    @Override
    public final i0_2 getPaymentStatus() {
        return loader.paymentDelegate.getPaymentStatus();
    }

    @Override
    public final g0_2 getPaymentNavigation() {
        return loader.navigationEvent;
    }

    @Override
    public final void onPaymentDismissed() {
        loader.onPaymentDismissed();
    }

    @Override
    public final void onPaymentFinished(boolean visible) {
        loader.onPaymentFinished(visible);
    }

    @Override
    public final void onProceed() {
        DevicesPaymentDelegate loader = this.loader;
        // Payment is marked inactive and the step shows loading before either submit path runs.
        loader.setPaymentActive(false);
        stepFlow.setValue(StepLoading.INSTANCE);
        
        // A selection covering all loaded devices, for example 5 of 4, submits through the
        // delegate with no id lists.
        if (selectedDevices != null && selectedDevices >= allDevices.size()) {
            loader.submit();
            return;
        }

        // Only groups flagged selected count. Each adds its own id and the ids of all its devices,
        // so with groups A and B selected and C not, only A and B and their devices are sent.
        ArrayList allGroupIds = new ArrayList();
        ArrayList allDeviceIds = new ArrayList();
        Iterator it = deviceGroups.iterator();
        while (it.hasNext()) {
            DeviceGroup group = (DeviceGroup) it.next();
            if (group.selected) {
                allGroupIds.add(group.id);
                Iterator itDevice = group.devices.iterator();
                while (itDevice.hasNext()) {
                    allDeviceIds.add(((Device) itDevice.next()).id);
                }
            }
        }
        CommonExtensions.launch(ViewModelScopes.get(this), null, new SubmitDevicesTask(this, allGroupIds, allDeviceIds, null), 3);
    }

    public final void onSelectedCountChanged(DeviceCountFunction event) {
        UserSubscription subscription = (UserSubscription) subscriptionState.source.getValue();
        if (selectedDevices == null) {
            selectedDevices = subscription.deviceCount;
        }
        // The value is raised to minDeviceCount, and a result equal to deviceCount clears the
        // selection back to null.
        selectedDevices = Math.max(((Number) event.get()).intValue(), subscription.minDeviceCount);
        if (selectedDevices != null && selectedDevices == subscription.deviceCount) {
            selectedDevices = null;
        }
        Object current;
        int count;
        do {
            current = stateFlow.getValue();
            count = selectedDevices != null ? selectedDevices.intValue() : subscription.deviceCount;
        } while (!stateFlow.compareAndSet(current, SelectDevicesState.copy((SelectDevicesState) current, null, count, allDevices.size() > count, 1)));
        // The step is recomputed after every count change.
        updateStep();
    }

    public final void updateStep() {
        SelectionStep nextStep;
        boolean isPaidUpgrade = mode != 0;
        Integer num = selectedDevices;
        int sSelected = num != null ? num.intValue() : ((UserSubscription) subscriptionState.source.getValue()).deviceCount;
        // Example: mode 2 with 3 selected enables the step. Mode 0 enables it only when an
        // explicit selection covers all devices, such as 4 of 4. Mode 0 with a null selection
        // stays disabled.
        boolean withinLimit = mode <= sSelected;
        if (!withinLimit) {
            nextStep = StepDisabled.INSTANCE;
        } else if (isPaidUpgrade) {
            nextStep = StepEnabled.INSTANCE;
        } else if (selectedDevices == null || selectedDevices < allDevices.size()) {
            nextStep = StepDisabled.INSTANCE;
        } else {
            nextStep = StepEnabled.INSTANCE;
        }
        stepFlow.setValue(nextStep);
    }
}
