/*
 * Turns the user's subscription into the device list screen's state and relays payment-screen
 * commands to a subscription presenter. The constructor attaches that presenter, gives it this
 * model's scope and a failure callback, and starts DeviceListInitLambda. Each subscription update
 * goes through onSubscriptionLoaded, which maps slots or devices to list entries and passes them
 * to publishDevices. publishDevices gives devicesState either DeviceListEmpty or a sorted
 * DeviceListState. updateDeviceCount, called from the list's add menu item, posts either the
 * number of free slots or null, to two separate fields.
 */
package app.devices;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import bindings.AuthRepositoryHolder;
import app.usecase.ClockProvider;
import app.dialog.BaseViewModel;
import app.reference.BoundMethodRef;
import app.sort.ListComparator;
import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;
import app.subscription.payment.PaymentScreenCommands;
import app.subscription.payment.SubscriptionPresenter;
import app.subscription.payment.SubscriptionViewModel;
import app.support.ConfigStore;
import kotlin.collections.CollectionsKt;
import ua.branoto.auto.domain.model.BranotoGapModel;
import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;

public final class DeviceListViewModel extends BaseViewModel implements PaymentScreenCommands {
    public final i5.o devicesFlow;
    /**
     * Built from DeviceListLoading.INSTANCE in the constructor and given each new state by
     * publishDevices.
     */
    public final i5.w_2 devicesState;
    /**
     * These field initializers run after the super constructor returns, so they read the inherited
     * loadingEvents and userSubscriptionState as that constructor left them.
     */
    public final E_2 deviceCountLiveData = new E_2(1);
    public final E_2 emptyStateEvent = new E_2(1);
    public final E_2 deviceAddedEvent = new E_2(1);
    public final AuthRepositoryHolder deviceUseCase;
    /**
     * Chooses between slot-based and device-based mapping in onSubscriptionLoaded and enables the
     * pay-button check in publishDevices. It is set to true at the end of the constructor.
     */
    public boolean isFirstLoad;
    public final SubscriptionPresenter deviceListDelegate;
    public final AuthRepositoryHolder subscriptionUseCase;
    /** The slot id (null: none) and the device the user picked in the list; each opens its screen. */
    public final E_2 selectedDeviceId = deviceCountLiveData;
    public final E_2 selectedDevice = new E_2(1);
    /** The settings screen's names: the user's subscription and its events. */
    public final i5.o subscriptionState = userSubscriptionState;
    /**
     * addDeviceEvent, selectedDeviceId and deviceCountLiveData are one object, and emptySlotEvent
     * is the same object as emptyStateEvent. A value given under any of these names is therefore
     * seen under all of them.
     */
    public final E_2 addDeviceEvent = selectedDeviceId;
    public final E_2 emptySlotEvent = emptyStateEvent;
    public final E_2 navigateToDeviceEvent = selectedDevice;
    public final kotlinx.coroutines.flow.Flow loadingFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(loadingEvents);
    /** Guards the pay button against repeated taps. */
    public final TapGate notchTap = new TapGate();
    /** The subscription's device slots, read from the user's subscription state. */
    public final app.subscription.model.SubscriptionDevicesStore devicesStore = new app.subscription.model.SubscriptionDevicesStore(userSubscriptionState);

    public DeviceListViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, AuthRepositoryHolder authRepositoryHolder, AuthRepositoryHolder authRepositoryHolder2, SubscriptionViewModel subscriptionViewModel) {
        super(application, configStore, configStore2, clockProvider, null, 16);
        this.deviceUseCase = authRepositoryHolder;
        this.subscriptionUseCase = authRepositoryHolder2;
        this.deviceListDelegate = subscriptionViewModel;
        i5.w_2 stateFlow = i5.s_2.b(DeviceListLoading.INSTANCE);
        this.devicesState = stateFlow;
        this.devicesFlow = new i5.o(stateFlow);
        // The presenter is wired before the init work is handed off: it is marked attached, given
        // this model's scope, and handed a bound reference to handleFailure as its navigation
        // callback.
        subscriptionViewModel.setAttached(true);
        subscriptionViewModel.setScope(Y_2.h(this));
        subscriptionViewModel.setOnNavigate((kotlin.jvm.functions.Function1) new BoundMethodRef(1, this, DeviceListViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 4));
        // Hands DeviceListInitLambda, which sets up the refresh and retry coroutines, to f5.w_2.p
        // with this model's scope.
        f5.w_2.p(Y_2.h(this), null, new DeviceListInitLambda(this, null), 3);
        this.isFirstLoad = true;
    }

    @Override
    public distinct.StateFlow getScreenState() {
        return this.deviceListDelegate.getScreenState();
    }

    @Override
    public boolean isObserveEnabled() {
        return false;
    }

    @Override
    public F_2 observeError() {
        return this.deviceListDelegate.observeError();
    }

    @Override
    public F_2 observeLoading() {
        return this.deviceListDelegate.observeLoading();
    }

    @Override
    public F_2 observeSuccess() {
        return this.deviceListDelegate.observeSuccess();
    }

    @Override
    public void onCancel() {
        this.deviceListDelegate.onCancel();
    }

    @Override
    public void onSubscriptionLoaded(SubscriptionMergedModel subscriptionMergedModel) {
        V4.i_2.g("userSubscription", subscriptionMergedModel);
        // On first load there is one entry per slot, in slot order: an EmptySlot for a slot with
        // no device, and otherwise a Device whose dates and regular flag come from the slot. For
        // example, slots [A holding d1, B empty] give [Device d1, EmptySlot B].
        if (this.isFirstLoad) {
            List<SubscriptionDeviceSlotModel> list = subscriptionMergedModel.slotWithDevices;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SubscriptionDeviceSlotModel subscriptionDeviceSlotModel : list) {
                DeviceDataModel deviceDataModel = subscriptionDeviceSlotModel.device;
                Object obj = deviceDataModel == null ? new EmptySlot(subscriptionDeviceSlotModel.id, subscriptionDeviceSlotModel.nextPaymentDate, subscriptionDeviceSlotModel.gapToDate) : new Device(deviceDataModel.getId(), deviceDataModel.getName(), deviceDataModel.getType(), subscriptionDeviceSlotModel.nextPaymentDate, subscriptionDeviceSlotModel.gapToDate, subscriptionDeviceSlotModel.trialDate, deviceDataModel.isOwner(), subscriptionDeviceSlotModel.isRegularEnabled);
                arrayList.add(obj);
            }
            publishDevices(arrayList, subscriptionMergedModel);
            return;
        }
        // On later loads there is one Device per entry in devices, with dates taken from the
        // device itself; slots without a device are not listed.
        List<SubscriptionDeviceSlotModel> slots = subscriptionMergedModel.slotWithDevices;
        List<DeviceDataModel> list2 = subscriptionMergedModel.devices;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (DeviceDataModel deviceDataModel2 : list2) {
            // Slot that holds this device, if any
            SubscriptionDeviceSlotModel matchingSlot = null;
            // A linear scan per device, so the cost is devices times slots; the first slot whose
            // device id matches wins.
            for (SubscriptionDeviceSlotModel slot : slots) {
                DeviceDataModel slotDevice = slot.device;
                if (V4.i_2.b(slotDevice != null ? slotDevice.getId() : null, deviceDataModel2.getId())) {
                    matchingSlot = slot;
                    break;
                }
            }
            // A device held by no slot gets isRegularEnabled false. For example, devices [d1, d2]
            // with only d1 in a slot give [d1 with that slot's flag, d2 with false].
            boolean isRegularEnabled = matchingSlot != null ? matchingSlot.isRegularEnabled : false;
            Device add = new Device(deviceDataModel2.getId(), deviceDataModel2.getName(), deviceDataModel2.getType(), deviceDataModel2.getNextPaymentDate(), deviceDataModel2.getGapToDate(), deviceDataModel2.getTrialToDate(), deviceDataModel2.isOwner(), isRegularEnabled);
            arrayList2.add(add);
        }
        publishDevices(arrayList2, subscriptionMergedModel);
    }

    /** The settings screen's name for {@link #onSubscriptionLoaded}. */
    public final void onSubscriptionChanged(SubscriptionMergedModel subscriptionMergedModel) {
        onSubscriptionLoaded(subscriptionMergedModel);
    }

    @Override
    public void refresh() {
        this.deviceListDelegate.refresh();
    }

    @Override
    public void reset() {
        this.deviceListDelegate.reset();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.deviceListDelegate.setEnabled(enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        this.deviceListDelegate.setLoading(loading);
    }

    /** The screen state flow (devicesState). */
    public final i5.w_2 getUiState() {
        return this.devicesState;
    }

    public final void publishDevices(ArrayList list, SubscriptionMergedModel subscriptionMergedModel) {
        DeviceListUiState deviceListUiState;
        // loadingEvents is given false before the state is built, on both the empty and the
        // non-empty path.
        this.loadingEvents.k(Boolean.FALSE);
        // An empty entry list becomes DeviceListEmpty, so no MapReadyState is appended and no
        // pay-button check runs.
        if (list.isEmpty()) {
            deviceListUiState = DeviceListEmpty.INSTANCE;
        } else {
            // sortedWith returns a new list, so the input list keeps its order and the copy can be
            // appended to.
            List plus = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(list, new ListComparator(1)));
            MapReadyState mapReadyState = MapReadyState.INSTANCE;
            // MapReadyState is appended after sorting, so it is always the last entry of a
            // non-empty list.
            plus.add(mapReadyState);
            boolean showPayButton = false;
            // The pay button shows only on first load, and only when at least one slot reports
            // isExpiringSoon. The scan stops at the first such slot, and an empty slot list leaves
            // the flag false.
            if (this.isFirstLoad) {
                List<SubscriptionDeviceSlotModel> list2 = subscriptionMergedModel.slotWithDevices;
                if (!(list2 instanceof Collection) || !list2.isEmpty()) {
                    Iterator<SubscriptionDeviceSlotModel> it = list2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().isExpiringSoon()) {
                            showPayButton = true;
                            break;
                        }
                    }
                }
            }
            // A freshly published state always has isPayLoading false.
            deviceListUiState = new DeviceListState(plus, showPayButton, false);
        }
        i5.w_2 mutableStateFlow = this.devicesState;
        mutableStateFlow.getClass();
        mutableStateFlow.i((Object) null, deviceListUiState);
    }

    public final void updateDeviceCount() {
        int count;
        // Reads the subscription held by userSubscriptionState at call time rather than taking it
        // as a parameter.
        List<SubscriptionDeviceSlotModel> list = ((SubscriptionMergedModel) userSubscriptionState.a.getValue()).slotWithDevices;
        if ((list instanceof Collection) && list.isEmpty()) {
            count = 0;
        } else {
            // Count the slots that have no device yet
            int freeSlots = 0;
            for (SubscriptionDeviceSlotModel device : list) {
                // Counts slots whose device is null. The negative-count check throws
                // ArithmeticException if the int counter wraps past Integer.MAX_VALUE.
                if (device.device == null && ++freeSlots < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            count = freeSlots;
        }
        // For example, three slots with one empty give 1, posted as an Integer to emptyStateEvent.
        // With no free slots, null goes to deviceCountLiveData instead, which is the same object
        // as addDeviceEvent.
        if (count > 0) {
            Integer num = count;
            this.emptyStateEvent.k(num);
            return;
        }
        this.deviceCountLiveData.k(null);
    }
}
