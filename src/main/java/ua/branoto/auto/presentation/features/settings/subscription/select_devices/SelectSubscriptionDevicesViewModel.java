/*
 * Lets the user pick which devices, and which users under them, a subscription covers, and saves
 * that choice. List loading, selection, expansion and messages pass straight to a DevicesSelection
 * delegate, which gets this view model's scope and a callback in the constructor. The constructor
 * also launches LoadDevicesTask. The device and user counts are checked against the subscription's
 * limits to drive the save button state and the limit event. On save, the selected ids are
 * gathered from items and handed to SaveDevicesTask.
 */
package ua.branoto.auto.presentation.features.settings.subscription.select_devices;

import android.app.Application;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import base.AppViewModel;

import button.ButtonDisabled;
import button.ButtonEnabled;
import button.ButtonLoading;
import button.ButtonState;

import callbacks.DelegateCallback;

import collections.EmptyItems;

import common.CommonDependencies;

import core.AppEnvironment;

import coroutines.Coroutines;

import deviceitems.DeviceItem;
import deviceitems.DeviceListItem;
import deviceitems.DeviceUserItem;

import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.ValueFlow;
import flow.ValueFlows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import repository.AccountRepository;
import repository.DeviceRepository;

import scope.ScopeProvider;

import selection.DevicesSelection;
import selection.DevicesSelectionActions;
import selection.DevicesSelectionDelegate;

import subscription.UserSubscription;

import subscriptiondevices.LoadDevicesTask;
import subscriptiondevices.SaveDevicesTask;
import subscriptiondevices.SelectDevicesState;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

import usecase.FlowUseCase;
import usecase.UseCase;

import util.Utils;

public final class SelectSubscriptionDevicesViewModel extends AppViewModel implements DevicesSelectionActions {
    /**
     * Counts compared against the subscription's maxDevices and maxUsers in updateButtonState and
     * checkLimits.
     */
    public int devicesCount;
    public int usersCount;
    /**
     * Null until assigned; updateButtonState and checkLimits throw through throwUninitialized if
     * they run before it is set.
     */
    public SubscriptionViewState subscription;
    public final AccountRepository accountRepository;
    public final DeviceRepository deviceRepository;
    public final UseCase devicesUseCase;
    public final DevicesSelection delegate;
    public final UseCase usersUseCase;
    public final UseCase updateUseCase;
    /**
     * The writable state, exposed to observers only through the read-only stateFlow wrapper.
     */
    public final MutableValueFlow state;
    public final ReadOnlyValueFlow stateFlow;
    /**
     * Starts disabled, becomes loading on save, and is otherwise set by updateButtonState.
     */
    public final MutableValueFlow buttonState;
    public final ReadOnlyValueFlow buttonStateFlow;
    /**
     * Each public event name is the same object as its private counterpart, so firing one is seen
     * through the other.
     */
    public final g0_2 limitExceededEvent;
    public final g0_2 limitExceeded;
    public final g0_2 doneEvent;
    public final g0_2 done;
    public List devices;
    public ArrayList selectedItems;
    public ArrayList items;

    public SelectSubscriptionDevicesViewModel(Application application, AppEnvironment environment, CommonDependencies dependencies, FlowUseCase flowUseCase, AccountRepository accountRepository, DeviceRepository deviceRepository, UseCase devicesUseCase, DevicesSelectionDelegate delegate, UseCase usersUseCase, UseCase updateUseCase) {
        // No data source is passed, and the flags value is 16.
        super(application, environment, dependencies, flowUseCase, null, 16);
        this.accountRepository = accountRepository;
        this.deviceRepository = deviceRepository;
        this.devicesUseCase = devicesUseCase;
        this.delegate = delegate;
        this.usersUseCase = usersUseCase;
        this.updateUseCase = updateUseCase;
        EmptyItems emptyList = EmptyItems.LIST;
        this.state = ValueFlows.of(new SelectDevicesState(emptyList));
        this.stateFlow = new ReadOnlyValueFlow(this.state);
        this.buttonState = ValueFlows.of(ButtonDisabled.INSTANCE);
        this.buttonStateFlow = new ReadOnlyValueFlow(this.buttonState);
        this.limitExceededEvent = new g0_2(1);
        this.limitExceeded = this.limitExceededEvent;
        this.doneEvent = new g0_2(1);
        this.done = this.doneEvent;
        // The delegate is given its scope and callback before the load task starts below.
        delegate.scope = ScopeProvider.scopeOf(this);
        delegate.callback = new DelegateCallback(12, this);
        // The lists assigned after this launch start empty.
        Coroutines.launch(ScopeProvider.scopeOf(this), null, new LoadDevicesTask(this, null), 3);
        this.devices = emptyList;
        this.selectedItems = new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * This and the overrides that follow forward directly to the delegate.
     */
    @Override
    public final i0_2 getLoadingData() {
        return this.delegate.getLoadingData();
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
    }

    @Override
    public final void onUserSubscription(UserSubscription userSubscription) {
        // The subscription is checked for null before both the parent and the delegate receive it.
        Utils.checkParameter("userSubscription", userSubscription);
        super.onUserSubscription(userSubscription);
        this.delegate.setUserSubscription(userSubscription);
    }

    /**
     * The button is enabled only when usersCount is at most maxUsers and devicesCount is from 1 up
     * to maxDevices. For example, with maxUsers 3 and maxDevices 2, counts of 3 users and 2
     * devices enable it. Either 0 devices or 4 users disables it.
     */
    public final void updateButtonState() {
        ButtonState newState;
        int usersCount = this.usersCount;
        SubscriptionViewState subscription = this.subscription;
        if (subscription == null) {
            Utils.throwUninitialized("subscription");
            throw null;
        }
        if (usersCount <= subscription.getMaxUsers()) {
            int devicesCount = this.devicesCount;
            SubscriptionViewState subscription2 = this.subscription;
            if (subscription2 == null) {
                Utils.throwUninitialized("subscription");
                throw null;
            }
            if (devicesCount <= subscription2.getMaxDevices() && this.devicesCount != 0) {
                newState = ButtonEnabled.INSTANCE;
            } else {
                newState = ButtonDisabled.INSTANCE;
            }
        } else {
            newState = ButtonDisabled.INSTANCE;
        }
        this.buttonState.set(newState);
    }

    /**
     * forUsers true checks only the user count and false checks only the device count; the event
     * fires when that count is above its limit. With maxDevices 2, checkLimits(false) at 3 devices
     * fires limitExceededEvent, but at 2 it does nothing.
     */
    public final void checkLimits(boolean forUsers) {
        if (forUsers) {
            int usersCount = this.usersCount;
            SubscriptionViewState subscription = this.subscription;
            if (subscription == null) {
                Utils.throwUninitialized("subscription");
                throw null;
            }
            if (usersCount > subscription.getMaxUsers()) {
                this.limitExceededEvent.k(null);
                return;
            }
        }
        // The user case ends here whether or not the limit was hit, so devices are never checked
        // along with users.
        if (forUsers) {
            return;
        }
        int devicesCount = this.devicesCount;
        SubscriptionViewState subscription = this.subscription;
        if (subscription == null) {
            Utils.throwUninitialized("subscription");
            throw null;
        }
        if (devicesCount <= subscription.getMaxDevices()) {
            return;
        }
        this.limitExceededEvent.k(null);
    }

    @Override
    public final void setAllSelected(boolean selected) {
        this.delegate.setAllSelected(selected);
    }

    /**
     * Returns the delegate's state, not the state field declared in this class.
     */
    @Override
    public final ValueFlow getState() {
        return this.delegate.getState();
    }

    @Override
    public final void reload() {
        this.delegate.reload();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.delegate.setExpanded(expanded);
    }

    @Override
    public final i0_2 getMessageData() {
        return this.delegate.getMessageData();
    }

    @Override
    public final void onSaveClicked() {
        // The delegate's loading is switched off while the button itself shows loading until the
        // save task finishes.
        this.delegate.setLoading(false);
        this.buttonState.set(ButtonLoading.INSTANCE);
        ArrayList deviceIds = new ArrayList();
        ArrayList userIds = new ArrayList();
        // Only DeviceItem entries that are selected add their id. Users are collected only under
        // selected devices, so a selected user under an unselected device is dropped. A user
        // selected under two devices is added twice, because nothing removes repeats.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            DeviceListItem item = (DeviceListItem) it.next();
            if (item instanceof DeviceItem) {
                DeviceItem device = (DeviceItem) item;
                if (device.isSelected) {
                    deviceIds.add(device.id);
                    Iterator it2 = ((List) device.users).iterator();
                    while (it2.hasNext()) {
                        DeviceUserItem user = (DeviceUserItem) it2.next();
                        if (user.isSelected) {
                            userIds.add(user.id);
                        }
                    }
                }
            }
        }
        // Saving runs in the view model's scope with the two id lists built above.
        Coroutines.launch(ScopeProvider.scopeOf(this), null, new SaveDevicesTask(this, deviceIds, userIds, null), 3);
    }
}
