/*
 * Holds the state and events of the geozone settings screen. The current GeozoneSettingsModel
 * feeds updateUiState, which rebuilds the GeozoneSettingsUiState that uiStateFlow is built over.
 * openPushSettings turns the current in or out push flags into a navigation model on
 * pushNavigationEvents. Saving sets isLoading, and handleFailure clears it again. settingsGate's
 * boolean result decides whether the save button shows and whether a subscription event is passed
 * on or the screen closes. A set editModel adds the device and zone to push navigation and routes
 * saving through GeozoneSaveCoroutine; when it is null, settings are only handed back.
 */
package app.geozone.settings;

import android.app.Application;

import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;

import app.device.event.DeviceEvent;
import app.devicepush.SettingsActionsLambda;
import app.dialog.BaseViewModel;
import app.geozone.push.GeoPushType;
import app.support.ConfigStore;

import V4.Intrinsics;

import distinct.w_2;

import app.map.adapter.MapRendererAdapter;

import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel;
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeoPushNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushSettingsReturnNavigationModel;

public final class GeozoneSettingsViewModel extends BaseViewModel {

    /**
     * Starts null; the constructor does not set it.
     */
    public GeozoneEditNavigationModel editModel;
    public boolean isInitialized;
    public final MapRendererAdapter mapUseCase;
    public final MapRendererAdapter trackUseCase;
    /**
     * Starts true; loadingFlow is built over it.
     */
    public final w_2 loadingState;
    public final i5.o loadingFlow;
    public final w_2 uiState;
    public final i5.o uiStateFlow;
    public final E_2 pushNavigationEvents;
    public final F_2 saveResultEvents;
    public final E_2 nameEvents;
    public final E_2 errorEvents;
    public GeozoneSettingsModel loadedSettings;
    /**
     * Source for updateUiState, openPushSettings and the results sent on saveResultEvents.
     */
    public GeozoneSettingsModel currentSettings;
    public final SettingsActionsLambda settingsGate;
    /**
     * Starts empty; the name event falls back to it when the edit model gives no name.
     */
    public String geozoneName;
    /** Whether the user owns the device, so the zone can be saved. */
    public final distinct.MutableStateFlow ownerState = distinct.SharedFlowKt.mutableStateFlow(Boolean.FALSE);
    /**
     * Closes the screen back to the zone's screen (the fragment navigates up; the base view model's
     * closeEvents would finish the whole activity).
     */
    public final E_2 closeEvent = new E_2(1);

    public GeozoneSettingsViewModel(Application application, ConfigStore configStore, ConfigStore dependencyProvider, MapRendererAdapter mapUseCase, MapRendererAdapter trackUseCase) {
        super(application, configStore, dependencyProvider, null, null, 24);
        this.mapUseCase = mapUseCase;
        this.trackUseCase = trackUseCase;
        this.loadingState = i5.s_2.b(Boolean.TRUE);
        this.loadingFlow = new i5.o(this.loadingState);
        // Mask 48 forces isSaveChangesVisible false and isLoading starts false, so the first state
        // has every switch on and no save button.
        this.uiState = i5.s_2.b(new GeozoneSettingsUiState(48, true, true, true, true, false));
        this.uiStateFlow = new i5.o(this.uiState);
        this.pushNavigationEvents = new E_2(1);
        this.saveResultEvents = new F_2();
        this.nameEvents = new E_2(1);
        this.errorEvents = new E_2(1);
        // Loaded and current settings start out as the same instance
        this.currentSettings = this.loadedSettings = new GeozoneSettingsModel(true, true, true, true, true, true, true, true, true, true);
        // Its b() result, cast to Boolean, sets the save button in updateUiState and decides
        // subscription handling in emitSubscriptionEvent; it is also the provider returned by
        // getDefaultProvider.
        this.settingsGate = new SettingsActionsLambda(9, this);
        this.geozoneName = "";
    }

    // from BaseViewModel
    @Override
    public final U4.a_2 getDefaultProvider() {
        return this.settingsGate;
    }

    // from BaseViewModel
    @Override
    public final void handleFailure(DeviceEvent deviceEvent) {
        Intrinsics.g("failure", deviceEvent);
        // The base handling runs first; the loop after it turns isLoading off on whatever state is
        // current, keeping its other fields.
        super.handleFailure(deviceEvent);
        w_2 uiState;
        Object value;
        do {
            uiState = this.uiState;
        } while (!uiState.g(value = uiState.getValue(), GeozoneSettingsUiState.withLoading((GeozoneSettingsUiState) value, false)));
    }

    @Override
    public final void emitSubscriptionEvent() {
        if ((Boolean) this.settingsGate.b()) {
            super.emitSubscriptionEvent();
        } else {
            // When the gate returns false, the subscription event is dropped and the screen closes
            // instead.
            this.closeEvent.k(null);
        }
    }

    @Override
    public final void onNetworkStateChanged(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            // When the network is back, the current settings are sent as the result before
            // closing; without network the screen closes with no result.
            this.saveResultEvents.k(this.currentSettings);
        }
        this.closeEvent.k(null);
    }

    public final void openPushSettings(GeoPushType pushType) {
        GeozoneEditNavigationModel editModel;
        DeviceGeoZoneModel deviceGeozone;
        GeozonePushSettingsReturnNavigationModel pushSettings;

        // Ordinal 0 copies the in-push flags and ordinal 1 the out-push flags; any other ordinal
        // throws NoWhenBranchMatchedException.
        switch (pushType.ordinal()) {
            case 0:
                boolean inPushAlarm = currentSettings.isInPushAlarm();
                boolean inPushEnabled = currentSettings.isInPushEnabled();
                boolean inPushSound = currentSettings.isInPushSound();
                pushSettings = new GeozonePushSettingsReturnNavigationModel(pushType, inPushEnabled, inPushAlarm, inPushSound);
                break;
            case 1:
                boolean outPushAlarm = currentSettings.isOutPushAlarm();
                boolean outPushEnabled = currentSettings.isOutPushEnabled();
                boolean outPushSound = currentSettings.isOutPushSound();
                pushSettings = new GeozonePushSettingsReturnNavigationModel(pushType, outPushEnabled, outPushAlarm, outPushSound);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        editModel = this.editModel;
        deviceGeozone = null;
        // Without an edit model the navigation model carries a null device zone; with one it pairs
        // the device identifier with the edited zone.
        if (editModel != null) {
            deviceGeozone = new DeviceGeoZoneModel(app.device.convert.BackPressedUtils.toDeviceIdentifier(editModel.getDevice()), editModel.getGeozone());
        }
        GeoPushNavigationModel navigationModel = new GeoPushNavigationModel(pushType, pushSettings, deviceGeozone);
        this.pushNavigationEvents.k(navigationModel);
    }

    public final void updateUiState() {
        // Mask 32 leaves bit 0x10 clear, so the gate's result becomes isSaveChangesVisible.
        // isLoading is false, so this call also ends any loading display.
        this.uiState.i(
            null,
            new GeozoneSettingsUiState(
                32,
                this.currentSettings.getShowOnMap(),
                this.currentSettings.getShowOnTrack(),
                this.currentSettings.getShowToSharing(),
                this.currentSettings.isActive(),
                ((Boolean) this.settingsGate.b()).booleanValue()
            )
        );
    }
}
