/*
 * Logic for the users screen of one device. stateFlow starts at UsersLoading and is wrapped by
 * stateHolder; subclasses implement loadUsers, which runs on every checkAppState. Click handlers
 * compare the current subscription from userSubscriptionState against its user limit, then answer
 * through one of the event fields that DeviceUsersBaseFragment links to navigation or dialogs.
 * mapUsers and addPlaceholders build the rows the list shows.
 */
package app.device.users;

import android.app.Application;

import androidx.lifecycle.E_2;

import app.device.PelmeRiaUser;
import app.device.state.DeviceUserViewState;
import app.device.state.EmptyIndicatorState;
import app.dialog.BaseViewModel;
import app.subscription.model.SubscriptionMergedModel;
import app.support.ConfigStore;

import distinct.MutableStateFlow;
import distinct.StateFlowKt;

import phone.PhoneNumberUtils;

import app.usecase.ClockProvider;

import app.request.RequestExecutor;

import V4.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.domain.model.BranotoLongModel;
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;

public abstract class DeviceUsersViewModel extends BaseViewModel {
    /**
     * onAddUserClick and onUserClick both check this for null before reading the device's id, type
     * or name.
     */
    public DeviceDetailsModel device;
    public final RequestExecutor userRepository;
    public final RequestExecutor deviceRepository;
    public final MutableStateFlow stateFlow;
    public final i5.o stateHolder;
    public final E_2 shareDeviceEvent;
    public final E_2 sharedUserEvent;
    public final E_2 subscriptionDialogEvent;
    public final E_2 maxDevicesEvent;

    public DeviceUsersViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, ClockProvider clockProvider, RequestExecutor userRepository, RequestExecutor deviceRepository) {
        super(application, configStore, configStore2, clockProvider, null, 16);
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
        // Every instance starts at the shared UsersLoading singleton.
        this.stateFlow = StateFlowKt.b(UsersLoading.INSTANCE);
        this.stateHolder = new i5.o(this.stateFlow);
        this.shareDeviceEvent = new E_2(1);
        this.sharedUserEvent = new E_2(1);
        this.subscriptionDialogEvent = new E_2(1);
        this.maxDevicesEvent = new E_2(1);
    }

    /**
     * Builds one row state per sharing user, in input order, so an empty list gives an empty
     * result. The displayed phone is formatted from userPhone, which is also kept as it is.
     */
    public static ArrayList mapUsers(List list) {
        Intrinsics.g("list", list);
        ArrayList arrayList = new ArrayList<>();
        for (PelmeRiaUser pelmeRiaUser : (List<PelmeRiaUser>) list) {
            String userDeviceId = pelmeRiaUser.userDeviceId;
            String formattedPhone = PhoneNumberUtils.format(pelmeRiaUser.userPhone);
            boolean isConfirmed = pelmeRiaUser.isConfirmed;
            BranotoLongModel sharedTo = pelmeRiaUser.sharedTo;
            String userPhone = pelmeRiaUser.userPhone;
            arrayList.add(new DeviceUserViewState(userDeviceId, userPhone, formattedPhone, sharedTo, isConfirmed));
        }
        return arrayList;
    }

    @Override
    public final void checkAppState() {
        // super runs first and then the user list is reloaded, so each app-state check also
        // refreshes users.
        super.checkAppState();
        loadUsers();
    }

    public final void addPlaceholders(ArrayList arrayList, boolean isVisible) {
        int maxUsersCount;
        // For an active subscription the count is max minus current users; without one, a single
        // placeholder is used. For example, max 5 and current 3 adds two placeholders. Current 5
        // or more adds none, because zero or negative counts skip the loop.
        if (((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).isActive()) {
            maxUsersCount = ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.maxUsersCount - ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.currentUsersCount;
        } else {
            maxUsersCount = 1;
        }
        if (maxUsersCount > 0) {
            for (int slot = 0; slot < maxUsersCount; slot++) {
                // Only slot 0 gets true as its first flag, while every placeholder gets the same
                // isVisible.
                arrayList.add(new EmptyIndicatorState(slot == 0, isVisible));
            }
        }
    }

    /** The users screen's "add" menu item: the same as the add-user button. */
    public final void onAddDeviceClick() {
        onAddUserClick();
    }

    public final void onAddUserClick() {
        // The limit applies only to an active subscription whose current count is at or above max.
        // In that case a changeable plan raises subscriptionDialogEvent and a fixed plan raises
        // maxDevicesEvent, each with null, and nothing is shared. An inactive subscription skips
        // this check.
        if (((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).isActive() && ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.currentUsersCount >= ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.maxUsersCount) {
            (((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.isChangeable ? this.subscriptionDialogEvent : this.maxDevicesEvent).k(null);
            return;
        }
        DeviceDetailsModel deviceDetailsModel = this.device;
        // Without a device, the onDeviceMissing hook runs instead of sharing; its base version
        // does nothing.
        if (deviceDetailsModel == null) {
            onDeviceMissing();
            return;
        }
        String id = deviceDetailsModel.getId();
        DeviceDetailsModel deviceDetailsModel2 = this.device;
        Intrinsics.d(deviceDetailsModel2);
        int type = deviceDetailsModel2.getType();
        DeviceDetailsModel deviceDetailsModel3 = this.device;
        // Only id, type and name are filled, and the remaining fields are null or false.
        this.shareDeviceEvent.k(new ShareDeviceDataModel(id, type, null, null, null, deviceDetailsModel3 != null ? deviceDetailsModel3.getName() : null, false));
    }

    public void onUserClick(DeviceUserViewState deviceUserViewState) {
        Intrinsics.g("user", deviceUserViewState);
        DeviceDetailsModel deviceDetailsModel = this.device;
        // A click while no device is set is dropped without raising any event.
        if (deviceDetailsModel == null) {
            return;
        }
        Intrinsics.d(deviceDetailsModel);
        String name = deviceDetailsModel.getName();
        // Sends the row's id and phone together with the device name.
        this.sharedUserEvent.k(new SharedDeviceDetailsUserModel(deviceUserViewState.id, name, deviceUserViewState.phone));
    }

    /**
     * Empty hook, so a missing device is silently ignored unless a subclass overrides it.
     */
    public void onDeviceMissing() {
    }

    // True when the subscription is active, its prompt was not shown yet and at most one free slot remains.
    public final boolean shouldShowSubscriptionPrompt() {
        // Example: max 5 with current 4 passes the slot test (4 <= 4), while current 3 fails it.
        // The stored last-shown name is compared with the current subscriptionName, so a match
        // suppresses the prompt.
        return ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).isActive() && !Intrinsics.b(this.userRepository.H().getLastShownShareDevicesSubscriptionName(), ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.subscriptionName) && ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.maxUsersCount - 1 <= ((SubscriptionMergedModel) this.userSubscriptionState.a.getValue()).userSubscriptionModel.currentUsersCount;
    }

    /**
     * Implemented by subclasses and called from checkAppState.
     */
    public abstract void loadUsers();
}
