package app.subscription;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseViewModel;
import app.ui.buttons.ButtonState;
import buttons.DisabledButtonState;
import buttons.EnabledButtonState;
import buttons.LoadingButtonState;
import app.support.ConfigStore;
import devices.LoadDevicesUseCase;
import distinct.u_2;
import app.parcel.SubscriptionDeviceViewState;
import app.parcel.SubscriptionUserViewState;
import app.parcel.SubscriptionViewState2;
import collections.EmptyList;
import V4.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;
import payment.PaymentDelegate;
import payment.PaymentDelegateImpl;
import app.subscription.payment.PaymentScreenCommands;
import references.MethodReference;
import repository.MinuteTickProvider;
import repository.UserSubscriptionRepository;
import app.subscription.model.SubscriptionMergedModel;
import usecase.SubscriptionUseCase;

import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;

/**
 * State for choosing which devices and users a subscription covers. Payment and loading commands
 * are forwarded to the payment delegate.
 */
public final class SelectSubscriptionDevicesViewModel extends BaseViewModel implements PaymentScreenCommands {
    /**
     * devicesCount and usersCount are compared against the subscription's maxima. Whoever changes
     * the selection must keep them current.
     */
    public int devicesCount;
    public int usersCount;
    /**
     * Null until assigned. Every reader below throws instead of proceeding, so it must be set
     * before limits or the save button are evaluated.
     */
    public SubscriptionViewState subscription;
    public final LoadDevicesUseCase loadDevicesUseCase;
    public final UserSubscriptionRepository userSubscriptionRepository;
    public final SubscriptionUseCase updateDevicesUseCase;
    public final PaymentDelegate baseViewModel;
    public final SubscriptionUseCase setUsersLimitUseCase;
    public final SubscriptionUseCase setDevicesLimitUseCase;
    public final StateFlowImpl uiStateFlow;
    public final ReadonlyStateFlow uiState;
    public final StateFlowImpl saveButtonStateFlow;
    public final ReadonlyStateFlow saveButtonState;
    public final E_2 limitExceededEvent;
    public final E_2 limitExceeded;
    public final E_2 closeEvent;
    public final E_2 close;
    public List loadedDevices;
    public ArrayList selectedItems;
    public ArrayList items;

    public SelectSubscriptionDevicesViewModel(Application application, ConfigStore configStore, ConfigStore fallbackConfigStore,
            MinuteTickProvider getMinuteTick, LoadDevicesUseCase loadDevicesUseCase,
            UserSubscriptionRepository userSubscriptionRepository, SubscriptionUseCase updateDevicesUseCase,
            PaymentDelegateImpl baseViewModel, SubscriptionUseCase setUsersLimitUseCase,
            SubscriptionUseCase setDevicesLimitUseCase) {
        super(application, configStore, fallbackConfigStore, getMinuteTick, null, 16);
        this.loadDevicesUseCase = loadDevicesUseCase;
        this.userSubscriptionRepository = userSubscriptionRepository;
        this.updateDevicesUseCase = updateDevicesUseCase;
        this.baseViewModel = baseViewModel;
        this.setUsersLimitUseCase = setUsersLimitUseCase;
        this.setDevicesLimitUseCase = setDevicesLimitUseCase;
        EmptyList emptyList;
        // The list starts empty until the load publishes real items.
        uiStateFlow = StateFlowKt.MutableStateFlow(new SelectSubscriptionDevicesUi(emptyList = EmptyList.INSTANCE));
        uiState = new ReadonlyStateFlow(uiStateFlow);
        // The save button starts disabled, matching a devicesCount of 0.
        saveButtonStateFlow = StateFlowKt.MutableStateFlow(DisabledButtonState.INSTANCE);
        saveButtonState = new ReadonlyStateFlow(saveButtonStateFlow);
        limitExceededEvent = new E_2(1);
        limitExceeded = limitExceededEvent;
        closeEvent = new E_2(1);
        close = closeEvent;
        // The delegate's scope and failure handler are assigned before the load coroutine is
        // launched on the next step.
        baseViewModel.scope = Y_2.h(this);
        baseViewModel.failureHandler = new MethodReference(1, this, SelectSubscriptionDevicesViewModel.class, "handleFailure",
                "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 12);
        BuildersKt.p(Y_2.h(this), null, new SubscriptionLoadCoroutine(this, null), 3);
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

    @Override
    public final void retry() {
        this.baseViewModel.retry();
    }

    @Override
    public final void onSubscriptionLoaded(SubscriptionMergedModel userSubscription) {
        Intrinsics.g("userSubscription", userSubscription);
        this.baseViewModel.setUserSubscription(userSubscription.subscription);
    }

    @Override
    public final void setLoading(boolean z) {
        this.baseViewModel.setLoading(z);
    }

    @Override
    public final u_2 getEvents() {
        return this.baseViewModel.getEvents();
    }

    @Override
    public final void clearError() {
        this.baseViewModel.clearError();
    }

    /**
     * Save is enabled only when users ≤ maxUsers, devices ≤ maxDevices and at least one device is
     * chosen. Example: with maxima 3 users and 2 devices, 3 users and 2 devices enables it; 0 or 3
     * devices disables it.
     */
    public final void updateSaveButtonState() {
        int users = this.usersCount;
        SubscriptionViewState subscriptionViewState = this.subscription;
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
                buttonState = EnabledButtonState.INSTANCE;
            } else {
                buttonState = DisabledButtonState.INSTANCE;
            }
        } else {
            buttonState = DisabledButtonState.INSTANCE;
        }
        this.saveButtonStateFlow.i(null, buttonState);
    }

    @Override
    public final void setRefreshing(boolean z) {
        this.baseViewModel.setRefreshing(z);
    }

    /**
     * true checks only users and false checks only devices. The event fires only when a count is
     * strictly above its maximum; equal is allowed. Example: maxDevices 2 and devicesCount 3 fires
     * it.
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
                this.limitExceededEvent.k(null);
                return;
            }
        }
        // With true, devices are never checked, even when users are within the limit.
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
        this.limitExceededEvent.k(null);
    }

    @Override
    public final F_2 observeSuccess() {
        return this.baseViewModel.observeSuccess();
    }

    @Override
    public final void onSaveClick() {
        this.baseViewModel.showError(false);
        LoadingButtonState loadingState = LoadingButtonState.INSTANCE;
        // The button shows loading before the request is launched.
        this.saveButtonStateFlow.i(null, loadingState);
        ArrayList deviceIds = new ArrayList<>();
        ArrayList userIds = new ArrayList<>();
        // Only users of checked devices are sent
        for (SubscriptionViewState2 item : (ArrayList<SubscriptionViewState2>) this.items) {
            // Entries of other types in items are skipped. IDs are collected in list order.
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
        BuildersKt.p(Y_2.h(this), null, new DeviceUpdateCoroutine(this, deviceIds, userIds, null), 3);
    }
}
