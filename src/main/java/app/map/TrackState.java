/*
 * Immutable snapshot of the track screen: loaded tracks and route log, the selected track, loading
 * and alert flags, camera and geozone settings, the selected tab and an optional date-range title.
 * It also serves as a ListItemModel, exposing showDateRange, dateRangeText and selectedTab as its
 * enabled flag, title and tab. The mask constructor builds a starting state with no tracks, while
 * copy and copy$default derive new states from an existing one. isAvailable, the tab and the
 * date-range fields cannot change through a copy. equals, hashCode and toString cover all fourteen
 * fields.
 */
package app.map;

import app.ui.ListItemModel;
import collections.EmptyItems;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import route.state.RouteLogViewState;

public final class TrackState extends BaseMapState implements ListItemModel {

    public final boolean isAvailable;
    public final List tracks;
    public final boolean isDotMode;
    public final List routeLog;
    public final RouteLogViewState selectedTrack;
    public final boolean isLoading;
    public final boolean showNoTrackAlert;
    public final boolean moveCamera;
    public final List geoZones;
    public final boolean isGeozoneIconActive;
    public final boolean isGeozoneIconVisible;
    public final int selectedTab;
    public final boolean showDateRange;
    public final String dateRangeText;

    public TrackState(boolean isAvailable, List tracks, boolean isDotMode, List routeLog, RouteLogViewState selectedTrack, boolean isLoading, boolean showNoTrackAlert, boolean moveCamera, List geoZones, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, int selectedTab, boolean showDateRange, String dateRangeText) {
        this.isAvailable = isAvailable;
        this.tracks = tracks;
        this.isDotMode = isDotMode;
        this.routeLog = routeLog;
        this.selectedTrack = selectedTrack;
        this.isLoading = isLoading;
        this.showNoTrackAlert = showNoTrackAlert;
        this.moveCamera = moveCamera;
        this.geoZones = geoZones;
        this.isGeozoneIconActive = isGeozoneIconActive;
        this.isGeozoneIconVisible = isGeozoneIconVisible;
        this.selectedTab = selectedTab;
        this.showDateRange = showDateRange;
        this.dateRangeText = dateRangeText;
    }

    // Bits of mask keep the current value instead of the matching argument;
    // isAvailable, selectedTab, showDateRange and dateRangeText are always kept.
    public static TrackState copy$default(TrackState trackState, ArrayList tracks, boolean isDotMode, ArrayList routeLog, RouteLogViewState selectedTrack, boolean showNoTrackAlert, boolean moveCamera, List geoZones, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, int mask) {
        // Bit map: 2 tracks, 4 isDotMode, 8 routeLog, 16 selectedTrack, 32 isLoading, 64
        // showNoTrackAlert, 128 moveCamera, 256 geoZones, 512 isGeozoneIconActive, 1024
        // isGeozoneIconVisible; bit 1 and bits above 1024 have no effect, and mask 15871 replaces
        // only isGeozoneIconActive.
        List newTracks = (mask & 2) != 0 ? trackState.tracks : tracks;
        boolean newIsDotMode = (mask & 4) != 0 ? trackState.isDotMode : isDotMode;
        List newRouteLog = (mask & 8) != 0 ? trackState.routeLog : routeLog;
        RouteLogViewState newSelectedTrack = (mask & 16) != 0 ? trackState.selectedTrack : selectedTrack;
        // There is no isLoading parameter, so without bit 32 the copy always has loading turned
        // off.
        boolean newIsLoading = (mask & 32) != 0 ? trackState.isLoading : false;
        boolean newShowNoTrackAlert = (mask & 64) != 0 ? trackState.showNoTrackAlert : showNoTrackAlert;
        boolean newMoveCamera = (mask & 128) != 0 ? trackState.moveCamera : moveCamera;
        List newGeoZones = (mask & 256) != 0 ? trackState.geoZones : geoZones;
        boolean newIsGeozoneIconActive = (mask & 512) != 0 ? trackState.isGeozoneIconActive : isGeozoneIconActive;
        return new TrackState(trackState.isAvailable, newTracks, newIsDotMode, newRouteLog, newSelectedTrack, newIsLoading, newShowNoTrackAlert, newMoveCamera, newGeoZones, newIsGeozoneIconActive, (mask & 1024) != 0 ? trackState.isGeozoneIconVisible : isGeozoneIconVisible, trackState.selectedTab, trackState.showDateRange, trackState.dateRangeText);
    }

    /**
     * isEnabled, getTitle and getSelectedTab read fields directly; getTitle returns null when
     * dateRangeText was left at its default.
     */
    @Override
    public final boolean isEnabled() {
        return this.showDateRange;
    }

    @Override
    public final String getTitle() {
        return this.dateRangeText;
    }

    @Override
    public final int getSelectedTab() {
        return this.selectedTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackState)) {
            return false;
        }
        TrackState that = (TrackState) other;
        if (this.isAvailable != that.isAvailable || !Objects.equals(this.tracks, that.tracks) || this.isDotMode != that.isDotMode || !Objects.equals(this.routeLog, that.routeLog) || !Objects.equals(this.selectedTrack, that.selectedTrack) || this.isLoading != that.isLoading || this.showNoTrackAlert != that.showNoTrackAlert || this.moveCamera != that.moveCamera || !Objects.equals(this.geoZones, that.geoZones) || this.isGeozoneIconActive != that.isGeozoneIconActive || this.isGeozoneIconVisible != that.isGeozoneIconVisible || this.selectedTab != that.selectedTab || this.showDateRange != that.showDateRange || !Objects.equals(this.dateRangeText, that.dateRangeText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tracks, routeLog and geoZones are dereferenced and must be non-null; selectedTrack and
        // dateRangeText hash as 0 when null.
        int i2 = (((((((this.isAvailable ? 1 : 0) * 31) + this.tracks.hashCode()) * 31) + (this.isDotMode ? 1 : 0)) * 31) + this.routeLog.hashCode()) * 31;
        RouteLogViewState routeLogViewState = this.selectedTrack;
        int result2 = ((((((((i2 + (routeLogViewState == null ? 0 : routeLogViewState.hashCode())) * 31) + (this.isLoading ? 1 : 0)) * 31) + (this.showNoTrackAlert ? 1 : 0)) * 31) + (this.moveCamera ? 1 : 0)) * 31) + this.geoZones.hashCode();
        int result5 = ((result2 * 31) + (this.isGeozoneIconActive ? 1 : 0)) * 31;
        int result15 = ((((result5 + (this.isGeozoneIconVisible ? 1 : 0)) * 31) + this.selectedTab) * 31);
        int result8 = (result15 + (this.showDateRange ? 1 : 0)) * 31;
        String str = this.dateRangeText;
        return result8 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("Track(isAvailable=").append(this.isAvailable).append(", tracks=").append(this.tracks).append(", isDotMode=").append(this.isDotMode).append(", routeLog=").append(this.routeLog).append(", selectedTrack=").append(this.selectedTrack).append(", isLoading=").append(this.isLoading).append(", showNoTrackAlert=").append(this.showNoTrackAlert).append(", moveCamera=").append(this.moveCamera).append(", geoZones=").append(this.geoZones).append(", isGeozoneIconActive=").append(this.isGeozoneIconActive).append(", isGeozoneIconVisible=").append(this.isGeozoneIconVisible).append(", selectedTab=").append(this.selectedTab).append(", showDateRange=").append(this.showDateRange).append(", dateRangeText=").append((Object) this.dateRangeText).append(')').toString();
    }

    // Bits of mask select the default for the matching argument.
    public TrackState(boolean isAvailable, boolean isDotMode, boolean isLoading, List geoZones, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, int selectedTab, boolean showDateRange, String dateRangeText, int mask) {
        // Tracks and route log always start empty, selectedTrack null, showNoTrackAlert false and
        // moveCamera true; bits 1, 4, 32, 256, 512, 1024, 2048, 4096 and 8192 replace their
        // arguments with true, false, true, empty list, false, false, 0, false and null. Example:
        // mask 2081 sets bits 1, 32 and 2048, giving isAvailable true, isLoading true and
        // selectedTab 0, with the rest taken from the arguments.
        this((mask & 1) != 0 ? true : isAvailable, EmptyItems.INSTANCE, (mask & 4) != 0 ? false : isDotMode, EmptyItems.INSTANCE, null, (mask & 32) != 0 ? true : isLoading, false, true, (mask & 256) != 0 ? EmptyItems.INSTANCE : geoZones, (mask & 512) != 0 ? false : isGeozoneIconActive, (mask & 1024) != 0 ? false : isGeozoneIconVisible, (mask & 2048) != 0 ? 0 : selectedTab, (mask & 4096) != 0 ? false : showDateRange, (mask & 8192) != 0 ? null : dateRangeText);
    }

    /** copy$default under the name the track view model calls it by, for any lists. */
    public static TrackState copy(TrackState trackState, List tracks, boolean isDotMode, List routeLog, RouteLogViewState selectedTrack, boolean showNoTrackAlert, boolean moveCamera, List geoZones, boolean isGeozoneIconActive, boolean isGeozoneIconVisible, int mask) {
        // Null and ArrayList lists pass through as they are; other track and route log lists are
        // copied into new ArrayLists, while geoZones is passed unchanged.
        return copy$default(trackState, tracks == null || tracks instanceof ArrayList ? (ArrayList) tracks : new ArrayList(tracks), isDotMode,
                routeLog == null || routeLog instanceof ArrayList ? (ArrayList) routeLog : new ArrayList(routeLog), selectedTrack, showNoTrackAlert, moveCamera, geoZones, isGeozoneIconActive, isGeozoneIconVisible, mask);
    }
}
