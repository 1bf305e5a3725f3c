/*
 * Holds state for the geozone push settings screen: the initial and current settings models, a
 * state holder exposed as live data, and a settingsResult channel. The constructor seeds both
 * settings fields with one shared model and builds an initial UI state. hasChangesProvider, a
 * SettingsActionsLambda built with this view model, answers whether anything changed. That answer
 * decides whether leaving goes through the base subscription event or straight back, and it sets
 * the save-button flag in updateUiState. handleFailure clears the loading flag.
 * onNetworkStateChanged posts currentSettings only for true and always emits a go-back event.
 */
package app.geozone.push;

import app.devicepush.SettingsActionsLambda;

import android.app.Application;

import androidx.lifecycle.F_2;

import app.dialog.BaseViewModel;

import app.device.event.DeviceEvent;

import app.support.ConfigStore;

import U4.ActionCallback;

import V4.NullChecks;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateHolder;
import distinct.StateHolders;

import app.map.adapter.MapRendererAdapter;

import ua.branoto.auto.domain.model.request.geo.DeviceGeoZoneModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushSettingsReturnNavigationModel;

public final class GeozonePushSettingsViewModel extends BaseViewModel {
    public final MutableStateHolder uiStateFlow;
    public final GeozoneStateLiveData uiStateLiveData;
    public final F_2 settingsResult;
    public GeozonePushSettingsReturnNavigationModel initialSettings;
    public GeozonePushSettingsReturnNavigationModel currentSettings;
    public final MapRendererAdapter geozoneMapper;
    public DeviceGeoZoneModel geoZone;
    public final SettingsActionsLambda hasChangesProvider;

    public GeozonePushSettingsViewModel(Application application, ConfigStore configStore, ConfigStore configStore2, MapRendererAdapter geozoneMapper) {
        super(application, configStore, configStore2, null, null, 24);
        this.geozoneMapper = geozoneMapper;
        // Mask 96 contains bit 32, so the save flag starts false, and the mask constructor always
        // sets isLoading false. Every other flag starts true.
        MutableStateHolder initialStateFlow = StateHolders.create(new GeozonePushUiState(true, true, true, true, true, false, 96));
        this.uiStateFlow = initialStateFlow;
        this.uiStateLiveData = new GeozoneStateLiveData(initialStateFlow);
        this.settingsResult = new F_2();
        this.hasChangesProvider = new SettingsActionsLambda(10, this);
        GeozonePushSettingsReturnNavigationModel model = new GeozonePushSettingsReturnNavigationModel(GeoPushType.IN, true, true, true);
        // Both fields point to the same instance until currentSettings is reassigned elsewhere.
        this.initialSettings = model;
        this.currentSettings = model;
    }

    @Override // app.dialog.BaseViewModel
    public final void handleFailure(DeviceEvent failure) {
        NullChecks.checkParameterNotNull("failure", failure);
        super.handleFailure(failure);
        MutableStateHolder mutableStateFlow = this.uiStateFlow;
        // Retries until the compare-and-set finds the value it read unchanged, so a concurrent
        // update is not overwritten. Only isLoading is replaced.
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, GeozonePushUiState.copy((GeozonePushUiState) value, false))) {
                return;
            }
        }
    }

    @Override // app.dialog.BaseViewModel
    public final void emitSubscriptionEvent() {
        // With no changes, the base subscription event is skipped and the screen is only sent
        // back.
        if (((Boolean) this.hasChangesProvider.invoke()).booleanValue()) {
            super.emitSubscriptionEvent();
        } else {
            goBackEvents.k(null);
        }
    }

    @Override // app.dialog.BaseViewModel
    public final ActionCallback getDefaultProvider() {
        return this.hasChangesProvider;
    }

    @Override // app.dialog.BaseViewModel
    public final void onNetworkStateChanged(boolean isConnected) {
        if (isConnected) {
            // The settings are delivered only when the argument is true, but the go-back event
            // fires either way.
            this.settingsResult.k(this.currentSettings);
        }
        goBackEvents.k(null);
    }

    public final void updateUiState() {
        // Worked mapping: pushEnabled true, alarm true, sound false and changes true give (true,
        // true, true, false, false, true, loading false). Mask 64 lacks bit 32, so the computed
        // save flag is kept.
        GeozonePushUiState uiState = new GeozonePushUiState(this.currentSettings.isPushEnabled(), this.currentSettings.isPushEnabled(),
                this.currentSettings.isPushAlarm(), this.currentSettings.isPushSound(), !this.currentSettings.isPushAlarm(),
                ((Boolean) this.hasChangesProvider.invoke()).booleanValue(), 64);
        MutableStateHolder mutableStateFlow = this.uiStateFlow;
        mutableStateFlow.updateState(null, uiState);
    }
}
