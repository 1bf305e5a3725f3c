/*
 * Drives the map screen's buttons. A single listener class serves every button, and the action
 * number given when it is created decides what a click does. Most actions go to the screen's view
 * model (following, map type, tabs, toggles, geozone icon), while the zoom and camera actions go
 * to the map manager and its map adapter. Only the action and the fragment are stored here, so
 * each click reads the current view model and manager state.
 */
package app.map;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.cache.SharedPool;
import app.calendarmap.CalendarMapAdapter;
import app.calendarmap.MapCallbacks;
import app.coroutines.JobKt;
import distinct.ReadonlyStateFlow;
import distinct.StateFlowImpl;
import kotlinx.coroutines.Job;
import app.analytics.Analytics;
import V4.Intrinsics;


import java.util.LinkedHashMap;
import java.util.Map;

import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.main.map.logic.MapManager;

public final class MapClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The fragment whose view model and map manager every action reaches.
     */
    public final MapFragment fragment;

    public MapClickListener(MapFragment fragment, int i6) {
        this.action = i6;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MapFragment mapFragment = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment);
                // Action 0 turns following off, and action 1 turns it on.
                mapFragment.getViewModel().setFollowing(false);
                return;
            case 1:
                MapFragment mapFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment2);
                mapFragment2.getViewModel().setFollowing(true);
                return;
            case 2:
                MapFragment mapFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment3);
                // Zooming in goes to the map adapter first, and then the per-device zoom record is
                // kept in step.
                CalendarMapAdapter overlayManager = mapFragment3.getMapManager().overlayManager;
                ((MapCallbacks) overlayManager.mapAdapter).zoomIn();
                BaseMapState baseMapState = (BaseMapState) overlayManager.state;
                // Only a map state with a device id has a zoom record. Any other state, or a null
                // id, leaves the record alone after the map has already zoomed.
                MapState mapState = baseMapState instanceof MapState ? (MapState) baseMapState : null;
                if (mapState != null) {
                    String str = mapState.deviceId;
                    if (str != null) {
                        // 16 is the default zoom level
                        Map zoomLevels = (LinkedHashMap) overlayManager.zoomLevels;
                        // Example: a device with no entry yet reads 16, so the first zoom in
                        // stores 17 and a second stores 18. Nothing here clamps the value.
                        zoomLevels.put(str, ((Number) zoomLevels.getOrDefault(str, 16.0f)).floatValue() + 1);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MapFragment mapFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment4);
                CalendarMapAdapter overlayManager2 = mapFragment4.getMapManager().overlayManager;
                ((MapCallbacks) overlayManager2.mapAdapter).zoomOut();
                BaseMapState baseMapState2 = (BaseMapState) overlayManager2.state;
                MapState mapState2 = baseMapState2 instanceof MapState ? (MapState) baseMapState2 : null;
                if (mapState2 != null) {
                    String str2 = mapState2.deviceId;
                    if (str2 != null) {
                        Map zoomLevels2 = (LinkedHashMap) overlayManager2.zoomLevels;
                        // Mirrors zoom in: a missing entry reads 16, and one zoom out stores 15.
                        zoomLevels2.put(str2, ((Number) zoomLevels2.getOrDefault(str2, 16.0f)).floatValue() - 1);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MapFragment mapFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment5);
                // Action 4 asks the view model to show the plain map.
                mapFragment5.getViewModel().showMap();
                return;
            case 5:
                MapFragment mapFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment6);
                TrackViewModel viewModel2 = mapFragment6.getViewModel();
                SharedPool.pool.logEvent("track");
                Analytics.flush();
                // The tab is switched even when the state check below leaves the screen unchanged.
                viewModel2.currentTab = ScreenTab.TRACK;
                ReadonlyStateFlow uiStateHolder = viewModel2.uiStateHolder;
                // Nothing more happens while the screen already shows a track or is loading.
                if (!(uiStateHolder.a.getValue() instanceof TrackState) && !(uiStateHolder.a.getValue() instanceof LoadingState)) {
                    // When tracking is restricted, the screen is put into loading instead of
                    // starting track mode 0.
                    if (viewModel2.trackingRestricted) {
                        LoadingState loadingState = LoadingState.INSTANCE;
                        StateFlowImpl uiStateFlow = viewModel2.uiStateFlow;
                        uiStateFlow.updateState(null, loadingState);
                        return;
                    }
                    viewModel2.changeTrackMode(0);
                    return;
                }
                return;
            case 6:
                MapFragment mapFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment7);
                TrackViewModel viewModel3 = mapFragment7.getViewModel();
                MutableLiveData toggleLiveData = viewModel3.toggleLiveData;
                Boolean toggled = (Boolean) viewModel3.toggleState.getValue();
                // A null toggle counts as false, so the first click sets it to true. Action 10
                // does exactly the same.
                toggleLiveData.setValue(!(toggled == null ? Boolean.FALSE : toggled));
                return;
            case 7:
                MapFragment mapFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment8);
                // Actions 7, 8 and 9 choose the normal, satellite and terrain map types.
                mapFragment8.getViewModel().setCurrentRoute(MapType.NORMAL);
                return;
            case 8:
                MapFragment mapFragment9 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment9);
                mapFragment9.getViewModel().setCurrentRoute(MapType.SATELLITE);
                return;
            case 9:
                MapFragment mapFragment10 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment10);
                mapFragment10.getViewModel().setCurrentRoute(MapType.TERRAIN);
                return;
            case 10:
                MapFragment mapFragment11 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment11);
                TrackViewModel viewModel4 = mapFragment11.getViewModel();
                MutableLiveData toggleLiveData2 = viewModel4.toggleLiveData;
                Boolean toggled2 = (Boolean) viewModel4.toggleState.getValue();
                toggleLiveData2.setValue(!(toggled2 == null ? Boolean.FALSE : toggled2));
                return;
            case 11:
                MapFragment mapFragment12 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment12);
                TrackViewModel viewModel5 = mapFragment12.getViewModel();
                // As with the track tab, the tab is set first, and the switch is skipped when a
                // geozone or empty state is already shown.
                viewModel5.currentTab = ScreenTab.GEOZONE;
                ReadonlyStateFlow uiStateHolder2 = viewModel5.uiStateHolder;
                if (!(uiStateHolder2.a.getValue() instanceof GeoZoneState) && !(uiStateHolder2.a.getValue() instanceof EmptyState)) {
                    // The track and route coroutine jobs are both cancelled before the device
                    // state is refreshed. A scope that is null or has no Job is skipped.
                    Job job = viewModel5.trackScope != null ? (Job) viewModel5.trackScope.getCoroutineContext().get(Job.Key) : null;
                    if (job != null) {
                        JobKt.cancel(job);
                    }
                    Job job2 = viewModel5.routeScope != null ? (Job) viewModel5.routeScope.getCoroutineContext().get(Job.Key) : null;
                    if (job2 != null) {
                        JobKt.cancel(job2);
                    }
                    viewModel5.updateDeviceState();
                    return;
                }
                return;
            case 12:
                MapFragment mapFragment13 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment13);
                // Publishes a fixed help page address for the screen to open.
                mapFragment13.getViewModel().urlOpener.setValue("https://vendor.example/faq/?Display_FAQ=2413&webview=true");
                return;
            case 13:
                MapFragment mapFragment14 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment14);
                // Action 13 expands or collapses the track hint.
                mapFragment14.toggleTrackHint();
                return;
            case 14:
                MapFragment mapFragment15 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment15);
                // Collapses the track hint and clears the shown track info. It then rebuilds the
                // track state, stores it in the view model and publishes it to the UI flow.
                mapFragment15.trackHintExpanded = false;
                mapFragment15.showTrackInfo(null);
                TrackViewModel viewModel6 = mapFragment15.getViewModel();
                TrackState trackState = viewModel6.buildTrackState();
                viewModel6.trackState = trackState;
                StateFlowImpl uiStateFlow2 = viewModel6.uiStateFlow;
                uiStateFlow2.updateState(null, trackState);
                return;
            case 15:
                MapFragment mapFragment16 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment16);
                TrackViewModel viewModel7 = mapFragment16.getViewModel();
                ReadonlyStateFlow uiStateHolder3 = viewModel7.uiStateHolder;
                // Flips only the geozone icon flag of whichever state is shown. Any other state
                // flips nothing.
                if (uiStateHolder3.a.getValue() instanceof MapState) {
                    MapState mapState4 = viewModel7.mapState;
                    viewModel7.mapState = MapState.copy$default(mapState4, null, 0, null, null, false, !mapState4.isGeozoneIconActive, false, null, 223);
                } else if (uiStateHolder3.a.getValue() instanceof TrackState) {
                    TrackState trackState2 = viewModel7.trackState;
                    viewModel7.trackState = TrackState.copy$default(trackState2, null, false, null, null, false, false, null, !trackState2.isGeozoneIconActive, false, 15871);
                }
                // Zones are refreshed in every case, even when no flag was flipped.
                viewModel7.refreshZones();
                return;
            case 16:
                MapFragment mapFragment17 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment17);
                MapManager mapManager = mapFragment17.getMapManager();
                Boolean bool = Boolean.TRUE;
                StateFlowImpl cameraFollowFlag = mapManager.cameraFollowFlag;
                // Action 16 turns camera following on and moves to the user's location. The
                // default case turns following off and focuses on the device, so every action
                // number above 16 behaves as this last case.
                cameraFollowFlag.updateState(null, bool);
                ((MapCallbacks) mapManager.overlayManager.mapAdapter).moveToMyLocation();
                return;
            default:
                MapFragment mapFragment18 = this.fragment;
                Intrinsics.checkNotNullParameter("this$0", mapFragment18);
                MapManager mapManager2 = mapFragment18.getMapManager();
                Boolean bool2 = Boolean.FALSE;
                StateFlowImpl cameraFollowFlag2 = mapManager2.cameraFollowFlag;
                cameraFollowFlag2.updateState(null, bool2);
                ((MapCallbacks) mapManager2.overlayManager.mapAdapter).focusOnDevice();
                return;
        }
    }
}
