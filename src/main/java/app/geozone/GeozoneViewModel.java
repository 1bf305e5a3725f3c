/*
 * Holds the working zone of the add-or-edit geozone screen (name, radius in metres, colour, centre
 * and settings) and publishes it to the view through LiveData and state-flow fields. setup must
 * run first: it records the device and any zone being edited, picks the starting centre and
 * publishes the first circle with the camera moving to it. After that, the radius buttons, the
 * drag callbacks and the results of the name and settings screens change these fields, and each
 * visible change goes back out through publishZone or the radius model. Saving either launches the
 * add coroutine or hands the edited zone on to the settings screen.
 */
package app.geozone;

import android.app.Application;

import androidx.lifecycle.EventLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.BuildersKt;
import app.device.event.DeviceEvent;
import app.dialog.BaseViewModel;
import app.main.di.MainComponentSuspendFunction;
import app.support.ConfigStore;
import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import app.map.adapter.MapRendererAdapter;
import V4.Intrinsics;
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ui.compat.PreferencesStorage;

public final class GeozoneViewModel extends BaseViewModel {
    /**
     * These are flags for the two loads; isLoading reports true while either one is set.
     */
    public boolean zoneLoading;
    public boolean settingsLoading;
    public int iconType;
    public DeviceDataModel device;
    public GeoZoneModel geoZone;
    public MyLatLng center;
    /**
     * Holds the latest model handed to showRadius while a publish is throttled; it is null once
     * that model has been published.
     */
    public GeoZoneRadiusModel pendingRadius;
    public boolean throttling;
    public final PreferencesStorage preferencesStorage;
    public final MapRendererAdapter primaryRendererAdapter;
    public final MainComponentSuspendFunction mainComponentFunction;
    public final MapRendererAdapter secondaryRendererAdapter;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MutableLiveData mutableDetails;
    public final MutableLiveData details;
    public final EventLiveData mutableActionEvent;
    public final EventLiveData actionEvent;
    public final EventLiveData mutableMessageEvent;
    public final EventLiveData messageEvent;
    public final EventLiveData mutableDialogEvent;
    public final EventLiveData dialogEvent;
    public final EventLiveData mutableResultEvent;
    public final EventLiveData resultEvent;
    public final MutableLiveData<GeoZoneRadiusModel> mutableRadiusModel;
    public final MutableLiveData<GeoZoneRadiusModel> radiusModel;
    public final MutableLiveData mutableControlsEnabled;
    public final MutableLiveData controlsEnabled;
    public final MutableLiveData mutableSaveEnabled;
    public final MutableLiveData saveEnabled;
    public final MutableStateFlow mutableZoneState;
    public final GeozoneStateLiveData zoneState;
    public final MutableStateFlow mutableUiState;
    public final GeozoneStateLiveData uiState;
    public final MutableStateFlow mutableEditable;
    public final GeozoneStateLiveData editable;
    public final MutableStateFlow mutableChanged;
    public final GeozoneStateLiveData changed;
    public int radius;
    public String name;
    public int color;
    public GeozoneSettingsModel settings;

    public GeozoneViewModel(Application application, ConfigStore primaryConfigStore, ConfigStore secondaryConfigStore, PreferencesStorage preferencesStorage, MapRendererAdapter primaryRendererAdapter, MainComponentSuspendFunction mainComponentFunction, MapRendererAdapter secondaryRendererAdapter) {
        super(application, primaryConfigStore, secondaryConfigStore, null, null, 24);
        this.preferencesStorage = preferencesStorage;
        this.primaryRendererAdapter = primaryRendererAdapter;
        this.mainComponentFunction = mainComponentFunction;
        this.secondaryRendererAdapter = secondaryRendererAdapter;
        // Each mutable field and its public twin hold the same object, so whatever the view model
        // posts on one is seen through the other.
        MutableLiveData stateData = new MutableLiveData();
        this.mutableState = stateData;
        this.state = stateData;
        MutableLiveData detailsData = new MutableLiveData();
        this.mutableDetails = detailsData;
        this.details = detailsData;
        EventLiveData actionData = new EventLiveData(1);
        this.mutableActionEvent = actionData;
        this.actionEvent = actionData;
        EventLiveData messageData = new EventLiveData(1);
        this.mutableMessageEvent = messageData;
        this.messageEvent = messageData;
        EventLiveData dialogData = new EventLiveData(1);
        this.mutableDialogEvent = dialogData;
        this.dialogEvent = dialogData;
        EventLiveData resultData = new EventLiveData(1);
        this.mutableResultEvent = resultData;
        this.resultEvent = resultData;
        MutableLiveData radiusData = new MutableLiveData();
        this.mutableRadiusModel = radiusData;
        this.radiusModel = radiusData;
        // Controls and saving start enabled.
        Boolean bool = Boolean.TRUE;
        MutableLiveData controlsData = new MutableLiveData(bool);
        this.mutableControlsEnabled = controlsData;
        this.controlsEnabled = controlsData;
        MutableLiveData saveData = new MutableLiveData(bool);
        this.mutableSaveEnabled = saveData;
        this.saveEnabled = saveData;
        // The zone state starts at PlacingPin and the UI state at GeozoneEmpty; each flow is
        // wrapped in a GeozoneStateLiveData for the view.
        this.mutableZoneState = SharedFlowKt.mutableStateFlow(PlacingPin.instance);
        this.zoneState = new GeozoneStateLiveData(this.mutableZoneState);
        this.mutableUiState = SharedFlowKt.mutableStateFlow(GeozoneEmpty.INSTANCE);
        this.uiState = new GeozoneStateLiveData(this.mutableUiState);
        this.mutableEditable = SharedFlowKt.mutableStateFlow(bool);
        this.editable = new GeozoneStateLiveData(this.mutableEditable);
        this.mutableChanged = SharedFlowKt.mutableStateFlow(Boolean.FALSE);
        this.changed = new GeozoneStateLiveData(this.mutableChanged);
        // 50 is also the floor that the step buttons and the radius drag keep.
        this.radius = 50;
        this.name = "";
        this.color = 2131100487;
        this.settings = new GeozoneSettingsModel(false, false, false, true, true, false, true, true, false, true);
    }

    public final boolean isLoading() {
        return this.zoneLoading || this.settingsLoading;
    }

    // Publishes the model at once, later ones wait until the launched job clears the flag
    public final void showRadius(GeoZoneRadiusModel model) {
        // The model is stored before the check, so one that arrives during throttling is not lost.
        this.pendingRadius = model;
        if (!this.throttling) {
            this.throttling = true;
            this.mutableRadiusModel.setValue(model);
            // Cleared because this model has just been published.
            this.pendingRadius = null;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ResetErrorLambda(this, null), 3);
        }
    }

    public final void decreaseRadius() {
        int current = this.radius;
        // Steps down by 10 but never below 50: radius 55 becomes max(50, 45) = 50, and at 50
        // nothing changes and nothing is published.
        if (current > 50) {
            int max = Math.max(50, current - 10);
            this.radius = max;
            this.mutableZoneState.updateState(null, new GeozoneData(this.name, max, null, 12));
            MyLatLng myLatLng = this.center;
            // Without a centre there is no circle to redraw, so only the zone state changes.
            if (myLatLng != null) {
                MutableLiveData radiusData = this.mutableRadiusModel;
                int newRadius = this.radius;
                int zoneColor = this.color;
                int type = this.iconType;
                // Marker icon drawable for the icon type
                int icon = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? 2131231355 : 2131231357 : 2131231356 : 2131231359 : 2131231358 : 2131231355;
                // moveCamera is false, so a resize leaves the camera where it is.
                radiusData.setValue(new GeoZoneRadiusModel(myLatLng, newRadius, zoneColor, icon, false));
            }
        }
    }

    public final void increaseRadius() {
        int current = this.radius;
        // The bound keeps the addition from overflowing: the largest radius that gets past it is
        // 1999999999, and adding 10 still fits in an int before min caps the result at 2000000000.
        if (current < 2000000000) {
            int min = Math.min(current + 10, 2000000000);
            this.radius = min;
            // As in decreaseRadius, the zone state is updated even when no centre is set yet.
            this.mutableZoneState.updateState(null, new GeozoneData(this.name, min, null, 12));
            MyLatLng myLatLng = this.center;
            if (myLatLng != null) {
                MutableLiveData radiusData = this.mutableRadiusModel;
                int newRadius = this.radius;
                int zoneColor = this.color;
                int type = this.iconType;
                // Marker icon drawable for the icon type
                int icon = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? 2131231355 : 2131231357 : 2131231356 : 2131231359 : 2131231358 : 2131231355;
                radiusData.setValue(new GeoZoneRadiusModel(myLatLng, newRadius, zoneColor, icon, false));
            }
        }
    }

    @Override
    public final void handleFailure(DeviceEvent failure) {
        Intrinsics.checkNotNullParameter("failure", failure);
        super.handleFailure(failure);
        // After the shared failure handling, the base class's loading flag is set back to false.
        this.loadingEvents.setValue(Boolean.FALSE);
    }

    // The add-geozone screen's view of the zone being placed: what it shows, its one-off
    // navigation events, and the cursor dragging on the map.

    /** The zone's colour row is shown to the device owner only. */
    public final kotlinx.coroutines.flow.MutableStateFlow<OwnerState> colorState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new OwnerState(false));
    /** The zone's name and radius, as the title shows them. */
    public final kotlinx.coroutines.flow.MutableStateFlow<GeozoneData> titleState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new GeozoneData("", 50, null, 12));
    /** Only the owner may save. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> ownerState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** True while an existing zone is edited (the radius button is hidden then). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> editModeState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Car marker for the map; setup fills it only when both a device and a car position are given.
     */
    public final MutableLiveData<DeviceGeozoneModel> deviceGeozone = new MutableLiveData<>();
    /**
     * Carries the current radius to the radius dialog.
     */
    public final EventLiveData<Integer> selectRadiusEvent = new EventLiveData<>(1);
    /** The radius label next to the dragged cursor: where, and how many metres; null hides it. */
    public final MutableLiveData<kotlin.Pair<android.graphics.Point, Integer>> radiusHint = new MutableLiveData<>();
    /** Map panning is off while a cursor is dragged. */
    public final MutableLiveData<Boolean> mapGesturesEnabled = new MutableLiveData<>(Boolean.TRUE);
    /** The "drag the pin" tip shows until the zone has a centre. */
    public final MutableLiveData<Boolean> hintVisible = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Carries the current name to the name screen; the two settings events carry the models those
     * screens need.
     */
    public final EventLiveData<String> changeNameEvent = new EventLiveData<>(1);
    public final EventLiveData<ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel> geozoneSettingsEvent = new EventLiveData<>(1);
    public final EventLiveData<ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel> editGeozoneSettingsEvent = new EventLiveData<>(1);
    /** 0 nothing dragged, 1 the radius cursor, 2 the centre. */
    public int dragMode;

    /** Whether the device's owner opened the screen. */
    public static final class OwnerState {
        public final boolean isOwner;

        public OwnerState(boolean isOwner) {
            this.isOwner = isOwner;
        }
    }

    /**
     * Starts the screen on a device at the car's position (as the map shows it), and on a zone when
     * one is edited; a new zone starts around the car.
     */
    public final void setup(DeviceDataModel device, GeoZoneModel geoZone, MyLatLng carPosition) {
        // Both are kept for saving and for building the edit event later.
        this.device = device;
        this.geoZone = geoZone;
        // A null device counts as not the owner, so the owner-only controls stay off.
        boolean owner = device != null && device.isOwner();
        this.colorState.setValue(new OwnerState(owner));
        this.ownerState.setValue(owner);
        this.editModeState.setValue(geoZone != null);
        if (device != null && carPosition != null) {
            this.deviceGeozone.setValue(new DeviceGeozoneModel(device.getId(), device.getType(),
                    new app.device.DevicePosition(carPosition.getLat(), carPosition.getLon(), null, 0, null, null)));
        }
        // A new zone is centred on the car only while no centre exists yet, so calling setup again
        // keeps a centre that was already dragged.
        if (geoZone == null && this.center == null) {
            this.center = carPosition;
        }
        // An edited zone replaces name, radius, centre and settings on every setup call; its
        // colour is not taken over.
        if (geoZone != null) {
            this.name = geoZone.getName();
            this.radius = geoZone.getRadius();
            this.center = geoZone.getPosition();
            this.settings = geoZone.getSettings();
        }
        // true moves the camera to the starting circle; every later publish in this class passes
        // false.
        publishZone(true);
    }

    private void publishZone(boolean moveCamera) {
        this.titleState.setValue(new GeozoneData(this.name, this.radius, null, 12));
        // The drag tip stays on until a centre exists, and no circle is published before then.
        this.hintVisible.setValue(this.center == null);
        if (this.center != null) {
            int type = this.iconType;
            // Type 3 picks the fourth drawable in the chain, while type 0 and any type outside 1
            // to 4 share the default one.
            int icon = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? 2131231355 : 2131231357 : 2131231356 : 2131231359 : 2131231358 : 2131231355;
            this.mutableRadiusModel.setValue(new GeoZoneRadiusModel(this.center, this.radius, this.color, icon, moveCamera));
        }
    }

    /** Deletes the opened zone from its car; once it is gone the screen goes back to the map. */
    public final void deleteGeozone() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new app.geozone.settings.GeozoneDeleteCoroutine(this), 3);
    }

    /** The name screen returned the zone's name. */
    public final void updateName(String name) {
        // A null result leaves the current name and publishes nothing.
        if (name != null) {
            this.name = name;
            publishZone(false);
        }
    }

    /** The settings screen returned new settings for this zone. */
    public final void updateGeozoneSettings(GeozoneSettingsModel settings) {
        // A null result keeps the current settings; nothing is republished because the circle does
        // not show them.
        if (settings != null) {
            this.settings = settings;
        }
    }

    /**
     * Save stores a new zone (name, radius, centre and settings) on its car and closes the screen;
     * an edited zone goes on to its settings screen, where it is stored.
     */
    public final void saveGeozone() {
        if (this.geoZone != null && this.device != null) {
            navigateToEditGeozoneSettings();
        } else {
            // New zones, and edited zones opened without a device, go through the add coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new app.geozone.settings.GeozoneAddCoroutine(this), 3);
        }
    }

    public final void navigateToChangeName() {
        this.changeNameEvent.setValue(this.name);
    }

    public final void navigateToGeozoneSettings() {
        // Passes the current settings and name to the creation settings screen.
        this.geozoneSettingsEvent.setValue(new ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel(this.settings, this.name));
    }

    public final void navigateToEditGeozoneSettings() {
        GeoZoneModel zone = this.geoZone;
        // Both the edited zone and its device are required; otherwise no event is sent.
        if (zone == null || this.device == null) {
            return;
        }
        // A centre set on this screen wins, and the stored position is the fallback when none was
        // set.
        MyLatLng position = this.center != null ? this.center : zone.getPosition();
        // Id, description and colour index come from the stored zone; name, radius, centre and
        // settings come from this screen.
        GeoZoneModel edited = new GeoZoneModel(zone.getId(), this.name, zone.getDescription(), zone.getColorIndex(), this.radius, position, this.settings);
        this.editGeozoneSettingsEvent.setValue(new ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel(edited, this.device));
    }

    public final void showSelectRadiusDialog() {
        this.selectRadiusEvent.setValue(this.radius);
    }

    public final void decrementRadius() {
        decreaseRadius();
        // The title is refreshed even when the radius sat at its bound and did not change.
        this.titleState.setValue(new GeozoneData(this.name, this.radius, null, 12));
    }

    public final void incrementRadius() {
        increaseRadius();
        this.titleState.setValue(new GeozoneData(this.name, this.radius, null, 12));
    }

    public final void onActionDownRadiusCursor() {
        // Mode 1 makes onActionMove resize the circle, and map gestures go off so the drag does
        // not pan the map.
        this.dragMode = 1;
        this.mapGesturesEnabled.setValue(Boolean.FALSE);
    }

    public final void onActionDownCenterCursor() {
        // Mode 2 makes moves drag the centre instead.
        this.dragMode = 2;
        this.mapGesturesEnabled.setValue(Boolean.FALSE);
    }

    public final boolean isDragging() {
        // True from a cursor's touch-down until the matching onActionUp.
        return this.dragMode != 0;
    }

    /** A cursor moved to point (latLng on the map): the centre follows it, or the radius grows to it. */
    public final void onActionMove(android.graphics.Point point, MyLatLng latLng) {
        if (this.dragMode == 2) {
            this.center = latLng;
        } else if (this.dragMode == 1 && this.center != null) {
            float[] results = new float[1];
            // distanceBetween writes the distance in metres from the centre to the finger into
            // results[0].
            android.location.Location.distanceBetween(this.center.getLat(), this.center.getLon(), latLng.getLat(), latLng.getLon(), results);
            // The distance is truncated and then clamped to [50, 2000000000]: 30.7 m gives 30 and
            // then 50, while 1234.9 m gives 1234.
            this.radius = Math.max(50, Math.min((int) results[0], 2000000000));
            // Only a radius drag shows the label; dragging the centre moves the circle without it.
            this.radiusHint.setValue(new kotlin.Pair<>(point, this.radius));
        }
        // This runs even when no drag is active, which redraws the unchanged zone.
        publishZone(false);
    }

    public final void onActionUp(MyLatLng latLng) {
        // The release point becomes the final centre.
        if (this.dragMode == 2) {
            this.center = latLng;
        }
        // Ends any drag: mode 0, no radius label and map gestures back on, then the final zone is
        // drawn.
        this.dragMode = 0;
        this.radiusHint.setValue(null);
        this.mapGesturesEnabled.setValue(Boolean.TRUE);
        publishZone(false);
    }
}
