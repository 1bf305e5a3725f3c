package app.map

import app.device.DevicePosition
import route.state.RouteLogViewState

/** A copy of the map state with the given fields changed. */
fun MapState.copy(
    deviceId: String? = this.deviceId,
    deviceType: Int = this.deviceType,
    devicePosition: DevicePosition? = this.devicePosition,
    locationHintText: String? = this.locationHintText,
    isHintQuestion: Boolean = this.isHintQuestion,
    isGeozoneIconActive: Boolean = this.isGeozoneIconActive,
    isGeozoneIconVisible: Boolean = this.isGeozoneIconVisible,
    geoZones: List<*>? = this.geoZones,
): MapState = MapState(
    deviceId, deviceType, devicePosition, locationHintText, isHintQuestion,
    isGeozoneIconActive, isGeozoneIconVisible, geoZones,
)

/** A copy of the track state with the given fields changed; like copy$default, it ends loading. */
fun TrackState.copy(
    isAvailable: Boolean = this.isAvailable,
    tracks: List<*>? = this.tracks,
    isDotMode: Boolean = this.isDotMode,
    routeLog: List<*>? = this.routeLog,
    selectedTrack: RouteLogViewState? = this.selectedTrack,
    showNoTrackAlert: Boolean = this.showNoTrackAlert,
    moveCamera: Boolean = this.moveCamera,
    geoZones: List<*>? = this.geoZones,
    isGeozoneIconActive: Boolean = this.isGeozoneIconActive,
    isGeozoneIconVisible: Boolean = this.isGeozoneIconVisible,
    selectedTab: Int = this.selectedTab,
    showDateRange: Boolean = this.showDateRange,
    dateRangeText: String? = this.dateRangeText,
): TrackState = TrackState(
    isAvailable, tracks, isDotMode, routeLog, selectedTrack, false, showNoTrackAlert,
    moveCamera, geoZones, isGeozoneIconActive, isGeozoneIconVisible, selectedTab, showDateRange,
    dateRangeText,
)
