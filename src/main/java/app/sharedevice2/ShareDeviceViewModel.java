/*
 * Backs the device-sharing settings screen. It keeps the screen's ShareDeviceSettingsUiState in a
 * MutableStateHolder, which is also wrapped in a GeozoneStateLiveData, and holds event objects for
 * SMS sharing and for the returned result. Loading a sharing runs as a coroutine on the view
 * model's scope. A failure goes to the base class first, and then the main button's loading flag
 * is cleared. deviceData must be set before any path that reads it through getModel.
 */
package app.sharedevice2;

import app.coroutines.CoroutineLaunch;
import app.dialog.BaseViewModel;
import app.device.UserDeviceIdModel;
import app.device.event.DeviceEvent;
import app.support.ConfigStore;
import app.usecase.DeviceEventsUseCase;
import app.usecase.UseCaseProvider;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.GeozoneMapState;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateHolder;
import distinct.StateHolders;

import ua.branoto.auto.domain.model.DefaultLongModel;
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;

public final class ShareDeviceViewModel extends BaseViewModel {

    public final DeviceEventsUseCase loadUseCase;
    public final DeviceEventsUseCase saveUseCase;
    public final UseCaseProvider eventsUseCase;

    public SharingMode mode;
    public ShareDeviceDataModel deviceData;

    public final MutableStateHolder uiState;
    public final GeozoneStateLiveData uiStateFlow;
    public final GeozoneMapState events;
    public final MutableLiveData navigation;

    public ShareDeviceViewModel(
            DeviceEventsUseCase deviceEventsUseCase,
            DeviceEventsUseCase deviceEventsUseCase2,
            UseCaseProvider useCaseProvider,
            ConfigStore configStore,
            ConfigStore configStore2,
            Application application
    ) {
        super(application, configStore, configStore2, null, null, 24);

        this.loadUseCase = deviceEventsUseCase;
        this.saveUseCase = deviceEventsUseCase2;
        this.eventsUseCase = useCaseProvider;

        DefaultLongModel defaultTime = DefaultLongModel.DEFAULT;
        SharingMode normal = SharingMode.NORMAL;
        // In the initial state the time is the default and the mode is NORMAL. isInfo, isControl,
        // isLocation, isTracks, isEvents, isGeozoneVisible and isGeozoneActive are on; isSettings,
        // showSettings and isMainButtonLoading are off.
        MutableStateHolder stateHolder = StateHolders.create(new ShareDeviceSettingsUiState(defaultTime, normal,
                true,
                true,
                true,
                true,
                true,
                false,
                false,
                true,
                true,
                false));

        this.uiState = stateHolder;
        // Built on the same holder that handleFailure2 updates.
        this.uiStateFlow = new GeozoneStateLiveData(stateHolder);
        this.events = new GeozoneMapState(1);
        this.navigation = new MutableLiveData();
        // Starts as NORMAL, matching the mode in the initial state.
        this.mode = normal;
    }

    @Override
    public final void handleFailure2(DeviceEvent failure) {
        // The base class handles the failure first, and only then is the loading flag cleared.
        super.handleFailure2(failure);

        // Turns off the main button's loading state, retrying until the update is not overtaken.
        MutableStateHolder mutableStateHolder;
        Object value;
        // Mask 2047 keeps time through isGeozoneActive from the value just read, so the null and
        // false arguments before the last one are ignored and only isMainButtonLoading becomes
        // false. compareAndSet fails if the holder changed after getValue, and the loop then
        // rebuilds from the newer value.
        do {
            mutableStateHolder = this.uiState;
            value = mutableStateHolder.getValue();
        } while (!mutableStateHolder.compareAndSet(value, ShareDeviceSettingsUiState.copy$default(
                (ShareDeviceSettingsUiState) value, null, null, false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                2047)));
    }

    /** Opens the SMS share screen for the user the device was shared with. */
    public final E_2 smsNavigationEvent = new E_2(1);
    /** The chosen permissions, returned to the screen that asked for them. */
    public final E_2 resultEvent = new E_2(1);

    /** The shared device (or, when editing, the sharing) the screen works on, set from its arguments. */
    public final ShareDeviceDataModel getModel() {
        // getModel never returns null: if deviceData was not set, V4.Intrinsics.m is called with
        // the field name and throw null follows, so the caller fails here.
        ShareDeviceDataModel model = this.deviceData;
        if (model == null) {
            V4.Intrinsics.m("deviceData");
            throw null;
        }
        return model;
    }

    /** After an edit is saved, the sharing it belongs to is loaded again by its id. */
    public final void handleEditSuccess(Object result) {
        // The result itself is not read; the id passed on is the device id from deviceData.
        submitRequest(new UserDeviceIdModel(getModel().getDeviceId()));
    }

    /** The sharing is confirmed: the user is offered to send it by SMS. */
    public final void switchOnRecyclerViewVisibility(UserDeviceIdModel sharingUser) {
        // This needs deviceData for the device name; the user id comes from the confirmed sharing.
        this.smsNavigationEvent.k(new DeviceUserShareModel(sharingUser.userDeviceId, getModel().getDeviceName()));
    }

    public final void submitRequest(UserDeviceIdModel userDeviceId) {
        // Runs LoadSharingByIdRunner with this view model and the id on viewModelScope, so the
        // work is cancelled when the view model is cleared.
        CoroutineLaunch.launch(
                ViewModelKt.getViewModelScope(this),
                null, new LoadSharingByIdRunner(this, userDeviceId, null), 3);
    }
}
