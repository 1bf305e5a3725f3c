/*
 * Backs the screen where the user picks which devices and users a subscription covers. It keeps
 * the rows in items, counts of the chosen devices and users, and the subscription whose
 * getMaxDevices and getMaxUsers bound those counts. A device check change recounts, runs
 * checkLimits and then updateSaveButtonState, which publishes a style through saveButtonStateFlow.
 * onSaveClick gathers the checked ids and hands them to DeviceUpdateCoroutine. Error, loading,
 * screen state, retry, refresh and the other PaymentScreenCommands calls go unchanged to the
 * SubscriptionPaymentController held in baseViewModel, and that controller's failures come back
 * through handleFailure.
 */
package app.subscription;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseViewModel;
import app.ui.buttons.ButtonState;
import app.ui.buttons.PrimaryButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;
import app.ui.buttons.OutlinedButtonStyle;
import app.support.ConfigStore;
import app.di.ComponentHolder;
import distinct.u_2;
import app.parcel.SubscriptionDeviceViewState;
import app.parcel.SubscriptionUserViewState;
import app.parcel.SubscriptionViewState2;
import java.util.Collections;
import V4.Intrinsics;
import app.coroutines.BuildersKt;
import distinct.ReadonlyStateFlow;
import distinct.StateFlowImpl;
import distinct.StateFlowKt;
import app.subscription.payment.SubscriptionPaymentController;
import app.provider.ValueProvider;
import app.subscription.payment.PaymentScreenCommands;
import app.device.event.DeviceEvent;
import app.usecase.ClockProvider;
import app.usecase.UseCaseProvider;
import app.subscription.model.SubscriptionMergedModel;
import app.session.DeviceInitUseCase;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

public final class SelectSubscriptionDevicesViewModel extends BaseViewModel implements PaymentScreenCommands {
    /**
     * The number of checked device rows, recounted from items by onUserCheckedChange.
     */
    public int devicesCount;
    public int usersCount;
    /**
     * Not set by the constructor. checkLimits and updateSaveButtonState need it set and throw if
     * it is still null.
     */
    public SubscriptionViewState subscription;
    public final ComponentHolder loadDevicesUseCase;
    public final UseCaseProvider userSubscriptionRepository;
    public final DeviceInitUseCase updateDevicesUseCase;
    public final SubscriptionPaymentController baseViewModel;
    public final DeviceInitUseCase setUsersLimitUseCase;
    public final ValueProvider setDevicesLimitUseCase;
    public final StateFlowImpl uiStateFlow;
    public final ReadonlyStateFlow uiState;
    /**
     * Written by updateSaveButtonState, and by onSaveClick before it sends the update.
     */
    public final StateFlowImpl saveButtonStateFlow;
    public final ReadonlyStateFlow saveButtonState;
    public final E_2 limitExceededEvent;
    /**
     * The same object as limitExceededEvent, just as close is the same object as closeEvent.
     */
    public final E_2 limitExceeded;
    public final E_2 closeEvent;
    public final E_2 close;
    public List loadedDevices;
    public ArrayList selectedItems;
    public ArrayList items;

    public SelectSubscriptionDevicesViewModel(Application application, ConfigStore configStore, ConfigStore fallbackConfigStore,
            ClockProvider getMinuteTick, ComponentHolder loadDevicesUseCase,
            UseCaseProvider userSubscriptionRepository, DeviceInitUseCase updateDevicesUseCase,
            SubscriptionPaymentController baseViewModel, DeviceInitUseCase setUsersLimitUseCase,
            ValueProvider setDevicesLimitUseCase) {
        super(application, configStore, fallbackConfigStore, getMinuteTick, null, 16);
        this.loadDevicesUseCase = loadDevicesUseCase;
        this.userSubscriptionRepository = userSubscriptionRepository;
        this.updateDevicesUseCase = updateDevicesUseCase;
        this.baseViewModel = baseViewModel;
        this.setUsersLimitUseCase = setUsersLimitUseCase;
        this.setDevicesLimitUseCase = setDevicesLimitUseCase;
        List emptyList;
        // The initial UI state and loadedDevices below share this one empty list.
        uiStateFlow = StateFlowKt.MutableStateFlow(new SelectSubscriptionDevicesUi(emptyList = Collections.emptyList()));
        uiState = new ReadonlyStateFlow(uiStateFlow);
        // The save button starts in PrimaryButtonStyle. updateSaveButtonState also gives this
        // style to any selection that breaks a limit or has no device.
        saveButtonStateFlow = StateFlowKt.MutableStateFlow(PrimaryButtonStyle.INSTANCE);
        saveButtonState = new ReadonlyStateFlow(saveButtonStateFlow);
        limitExceededEvent = new E_2(1);
        limitExceeded = limitExceededEvent;
        closeEvent = new E_2(1);
        close = closeEvent;
        baseViewModel.attachScope(Y_2.h(this));
        // Failures the controller reports through selectionListener go to this model's
        // handleFailure.
        baseViewModel.selectionListener = new U4.ItemCallback() {
            @Override
            public Object invoke(Object failure) {
                handleFailure((DeviceEvent) failure);
                return kotlin.Unit.INSTANCE;
            }
        };
        // Started on the main thread's next turn, not at once: the screen hands over the
        // subscription it reads (initViews) right after making this model, and the lists below are
        // set first, even when the load's answers are already in.
        BuildersKt.p(Y_2.h(this), kotlinx.coroutines.Dispatchers.getMain(), new SubscriptionLoadCoroutine(this, null), 2);
        loadedDevices = emptyList;
        selectedItems = new ArrayList<>();
        items = new ArrayList<>();
    }

    @Override
    public final F_2 observeError() {
        return this.baseViewModel.observeError();
    }

    @Override
    public final F_2 observeLoading() {
        return this.baseViewModel.observeLoading();
    }

    public final void retry() {
        this.baseViewModel.retry();
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        Intrinsics.g("userSubscription", userSubscription);
        // Only the userSubscriptionModel part of the merged model reaches the controller, passed
        // as billing.
        this.baseViewModel.setBilling(userSubscription.userSubscriptionModel);
    }

    @Override
    public final void setLoading(boolean z) {
        this.baseViewModel.setLoading(z);
    }

    @Override
    public final distinct.StateFlow getScreenState() {
        return this.baseViewModel.getScreenState();
    }

    @Override
    public final void onCancel() {
        this.baseViewModel.onCancel();
    }

    /**
     * Worked case with maxUsers 3 and maxDevices 2: 2 users with 1 device give
     * SecondaryButtonStyle, while 0 devices, 3 devices or 4 users give PrimaryButtonStyle. A count
     * equal to its limit still counts as within it.
     */
    public final void updateSaveButtonState() {
        int users = this.usersCount;
        SubscriptionViewState subscriptionViewState = this.subscription;
        // subscription must already be set; a null here ends in an exception instead of a style.
        if (subscriptionViewState == null) {
            Intrinsics.m("subscription");
            throw null;
        }
        ButtonState buttonState;
        if (users <= subscriptionViewState.getMaxUsers()) {
            int devices = this.devicesCount;
            SubscriptionViewState subscriptionViewState2 = this.subscription;
            if (subscriptionViewState2 == null) {
                Intrinsics.m("subscription");
                throw null;
            }
            if (devices <= subscriptionViewState2.getMaxDevices() && this.devicesCount != 0) {
                buttonState = SecondaryButtonStyle.INSTANCE;
            } else {
                buttonState = PrimaryButtonStyle.INSTANCE;
            }
        } else {
            buttonState = PrimaryButtonStyle.INSTANCE;
        }
        this.saveButtonStateFlow.i(null, buttonState);
    }

    @Override
    public final void setEnabled(boolean z) {
        this.baseViewModel.setEnabled(z);
    }

    @Override
    public final void refresh() {
        this.baseViewModel.refresh();
    }

    @Override
    public final void reset() {
        this.baseViewModel.reset();
    }

    /**
     * z picks the check: true looks only at users and false only at devices. Each check acts only
     * when the count is strictly above the limit, so with maxDevices 2, two devices do nothing and
     * three reach devicesLimitLiveData.
     */
    public final void checkLimits(boolean z) {
        if (z) {
            int users = this.usersCount;
            SubscriptionViewState subscriptionViewState = this.subscription;
            if (subscriptionViewState == null) {
                Intrinsics.m("subscription");
                throw null;
            }
            if (users > subscriptionViewState.getMaxUsers()) {
                this.usersLimitLiveData.k(null);
                return;
            }
        }
        // A users check that stays within the limit ends here without looking at devices.
        if (z) {
            return;
        }
        int devices = this.devicesCount;
        SubscriptionViewState subscriptionViewState = this.subscription;
        if (subscriptionViewState == null) {
            Intrinsics.m("subscription");
            throw null;
        }
        if (devices <= subscriptionViewState.getMaxDevices()) {
            return;
        }
        this.devicesLimitLiveData.k(null);
    }

    @Override
    public final F_2 observeSuccess() {
        return this.baseViewModel.observeSuccess();
    }

    public final void onSaveClick() {
        // The controller's onCancel runs before the button turns to OutlinedButtonStyle and before
        // the ids are gathered.
        this.baseViewModel.onCancel();
        OutlinedButtonStyle loadingState = OutlinedButtonStyle.INSTANCE;
        this.saveButtonStateFlow.i(null, loadingState);
        ArrayList deviceIds = new ArrayList<>();
        ArrayList userIds = new ArrayList<>();
        // Only users of checked devices are sent
        for (SubscriptionViewState2 item : (ArrayList<SubscriptionViewState2>) this.items) {
            // Rows that are not devices are skipped. Ids keep the list order, and a user checked
            // under two checked devices is added twice, because the lists keep duplicates.
            if (item instanceof SubscriptionDeviceViewState) {
                SubscriptionDeviceViewState device = (SubscriptionDeviceViewState) item;
                if (device.isChecked) {
                    deviceIds.add(device.deviceId);
                    for (SubscriptionUserViewState user : (List<SubscriptionUserViewState>) device.users) {
                        if (user.isChecked) {
                            userIds.add(user.id);
                        }
                    }
                }
            }
        }
        // Both lists are fresh local copies, so check changes made to items after this point do
        // not reach this update.
        BuildersKt.p(Y_2.h(this), null, new DeviceUpdateCoroutine(this, deviceIds, userIds, null), 3);
    }

    /** The list items (the header, then one group per device with its users). */
    public final ArrayList getUserItems() {
        return this.items;
    }

    /** The number of users chosen, under the name the selection callbacks use. */
    public final int getSelectedUsersCount() {
        return this.usersCount;
    }

    public final void setSelectedUsersCount(int count) {
        // Only stores the count; neither checkLimits nor updateSaveButtonState runs here.
        this.usersCount = count;
    }

    /** Shown when more users are chosen than the subscription allows. */
    public final E_2 usersLimitLiveData = new E_2(1);
    /** Shown when more devices are chosen than the subscription allows; cleared after a reload. */
    public final E_2 devicesLimitLiveData = new E_2(1);
    /**
     * The user confirmed leaving in the limit dialog: the same event as devicesLimitLiveData, which
     * takes the screen back to the subscription details.
     */
    public final E_2 dialogConfirmEvent = devicesLimitLiveData;

    /** The devices-limit event, under the name the reload uses. */
    public final E_2 getDevicesLimitEvent() {
        // Returns the same object as devicesLimitLiveData and dialogConfirmEvent, so all three
        // names reach one event.
        return this.devicesLimitLiveData;
    }

    /** The user service's repositories (SubscriptionResetCoroutine): the session of this user. */
    public final ApiProvider getApiProvider() {
        // Builds a new ApiProvider on each call from the repository's current session.
        return new ApiProvider(this.userSubscriptionRepository.session);
    }

    /** A failed reset is shown like any failure. */
    public final void handleResetFailure(DeviceEvent failure) {
        handleFailure(failure);
    }

    /** The subscription was reset: the payment sheet is loaded again. */
    public final void handleSubscriptionReseted(Object result) {
        // The result is not read; the only effect is the reload through refresh.
        refresh();
    }

    /**
     * A device row (un)checked on the list: the row is replaced by a copy with the new state,
     * devicesCount follows the checked rows, then the device limit and the save button are
     * checked again. A row no longer in the list is ignored.
     */
    public final void onUserCheckedChange(SubscriptionDeviceViewState device, boolean checked) {
        ArrayList list = this.items;
        // indexOf matches rows by equals, so the passed row must still equal one in items; the
        // first match is the one replaced.
        int index = list.indexOf(device);
        if (index < 0) {
            return;
        }
        // The copy goes into the same slot, so row order and the other rows stay as they were.
        list.set(index, SubscriptionDeviceViewState.copy$default(device, null, checked, 4));
        // The count is rebuilt from every row rather than moved by one. It stays right even when a
        // row is set to the state it already had.
        int checkedDevices = 0;
        for (Object item : list) {
            if (item instanceof SubscriptionDeviceViewState && ((SubscriptionDeviceViewState) item).isChecked) {
                checkedDevices++;
            }
        }
        this.devicesCount = checkedDevices;
        // false makes checkLimits look only at devices.
        checkLimits(false);
        updateSaveButtonState();
    }
}
