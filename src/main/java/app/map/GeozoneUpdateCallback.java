/*
 * One two-argument callback serving two kinds of update into TrackViewModel, chosen by variant.
 * Variant 0 takes a position and device info, stores them and runs the view model's refresh steps.
 * Any other variant takes a geozone list and map settings, updates the geozone icon flags in the
 * map and track states, decides whether geozones are available for the current device and
 * refreshes the view state. Both branches return VoidResult.INSTANCE.
 */
package app.map;

import kotlin.jvm.functions.Function2;
import app.common.VoidResult;
import app.device.DeviceInfo;
import app.device.DeviceMapSettings;
import app.device.DevicePosition;
import app.device.control.DeviceDataCollector;
import app.util.BooleanUtils;
import app.util.CallableBase;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class GeozoneUpdateCallback extends CallableBase implements Function2<Object, Object, Object> {
    // 0: device position and state update, otherwise: geozones and settings update.
    public final int variant;
    public final TrackViewModel viewModel;

    public GeozoneUpdateCallback(TrackViewModel trackViewModel, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = trackViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    DevicePosition position = (DevicePosition) first;
                    DeviceInfo deviceState = (DeviceInfo) second;
                    TrackViewModel viewModel = this.viewModel;
                    // The fields are written before the calls below, so any of those calls that
                    // read them see the new values.
                    viewModel.deviceInfoReceived = true;
                    viewModel.deviceInfo = deviceState;
                    viewModel.position = position;
                    viewModel.onDeviceStateChanged(deviceState);
                    viewModel.refreshPositionViews();
                    viewModel.onDevicePositionChanged(position);
                    // The tab is reselected only while the holder's current value is a TrackState.
                    if (viewModel.geofenceStateHolder.a.getValue() instanceof TrackState) {
                        viewModel.selectTab(viewModel.trackState.selectedTab);
                    }
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    List geozones = (List) first;
                    DeviceMapSettings settings = (DeviceMapSettings) second;
                    TrackViewModel viewModel = this.viewModel;
                    viewModel.geoZones = geozones;
                    viewModel.mapSettings = settings;
                    // Mask 223 keeps every field except isGeozoneIconActive, which takes
                    // settings.showGeozonesOnMap.
                    viewModel.mapState = MapState.copy$default(viewModel.mapState, null, 0, null, null, false, settings.showGeozonesOnMap, false, null, 223);
                    // Mask 15871 keeps every field except isGeozoneIconActive, which takes
                    // settings.showGeozonesOnTrack; isLoading is kept as well because bit 32 is
                    // set.
                    viewModel.trackState = TrackState.copy$default(viewModel.trackState, null, false, null, null, false, false, null, settings.showGeozonesOnTrack, false, 15871);
                    DeviceDataCollector deviceManager = (DeviceDataCollector) viewModel.deviceManager;
                    Iterator iterator = ((Iterable) deviceManager.devices).iterator();
                    Object found;
                    String id;
                    DeviceIdentifierModel identifier;
                    // Looks up the currently selected device among the known devices.
                    do {
                        // Ends with found null when no device matches; the current identifier is
                        // re-read on each pass, and a missing identifier matches a device whose id
                        // is null.
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        id = ((DeviceDataModel) found).getId();
                        identifier = deviceManager.getCurrentDeviceIdentifier();
                    } while (!Objects.equals(id, identifier != null ? identifier.getId() : null));
                    DeviceDataModel device = (DeviceDataModel) found;
                    // A device that is not found counts as not owned.
                    boolean isOwner = BooleanUtils.isTrue(device != null ? Boolean.valueOf(device.isOwner()) : null);
                    boolean available = true;
                    // Unavailable when the mode is NONE, or when a non-owner has no zones or zones
                    // are restricted; an owner with an empty list and a mode other than NONE stays
                    // available.
                    if (!isOwner && (((Collection) geozones).isEmpty() || viewModel.geoZonesRestricted) || viewModel.locationMode == LocationMode.NONE) {
                        available = false;
                    }
                    viewModel.alertState.k(available);
                    // Items are cleared only when geozones became unavailable while the geozone
                    // tab is the current one.
                    if (!available && viewModel.currentTab == ScreenTab.GEOZONE) {
                        viewModel.clearItems();
                    }
                    viewModel.updateViewState();
                    return VoidResult.INSTANCE;
                }
        }
    }
}
