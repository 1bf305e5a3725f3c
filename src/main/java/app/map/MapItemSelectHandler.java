/*
 * Handles selections on the track screen in two modes. Mode 0 receives a track id: with no track
 * selected it finds the route log entry with that id and selects it, and with a track already
 * selected it rebuilds and republishes the track state. Mode 1 receives a route log entry,
 * collapses the bottom sheet if that entry is not yet selected, and selects it. j forwards to
 * invoke, so both call paths behave alike.
 */
package app.map;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.cache.SharedPool;
import distinct.ReadonlyStateFlow;
import distinct.StateFlowImpl;
import kotlin.Unit;
import app.analytics.Analytics;
import route.state.RouteLogViewState;
import V4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;

import ua.branoto.auto.presentation.features.main.map.MapFragment;

public final class MapItemSelectHandler extends Lambda<Object> implements U4.l_2 {
    public final int mode;
    public final MapFragment fragment;

    public MapItemSelectHandler(MapFragment fragment, int i6) {
        super(1);
        this.mode = i6;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object item) {
        return invoke(item);
    }

    @Override 
    public final Object invoke(Object item) {
        switch (this.mode) {
            case 0:
                int intValue = ((Number) item).intValue();
                TrackViewModel viewModel = this.fragment.getViewModel();
                Analytics analytics = SharedPool.pool;
                // The same event is logged and flushed twice around a read of the current UI
                // state.
                analytics.logEvent("track");
                Analytics.flush();
                analytics.logEvent("track");
                ReadonlyStateFlow uiStateHolder = viewModel.uiStateHolder;
                Objects.toString(uiStateHolder.a.getValue());
                Analytics.flush();
                Object state = uiStateHolder.a.getValue();
                Object found = null;
                // Only a track state is handled; any other state leaves the selection as it is.
                TrackState trackState = state instanceof TrackState ? (TrackState) state : null;
                if (trackState != null) {
                    if (trackState.selectedTrack == null) {
                        Iterable routeLog = (Iterable) trackState.routeLog;
                        Intrinsics.checkNotNullParameter("<this>", routeLog);
                        ArrayList arrayList = new ArrayList();
                        // Narrows the route log to route log view states, and the first one with a
                        // matching id wins. With no match, nothing is selected.
                        for (Object obj : routeLog) {
                            if (RouteLogViewState.class.isInstance(obj)) {
                                arrayList.add(obj);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (((RouteLogViewState) next).id == intValue) {
                                    found = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        RouteLogViewState routeLogViewState = (RouteLogViewState) found;
                        if (routeLogViewState != null) {
                            viewModel.selectTrack(routeLogViewState);
                        }
                    } else {
                        // A track is already selected, so the id is ignored and a fresh track
                        // state is built, stored and published.
                        TrackState buildTrackState = viewModel.buildTrackState();
                        viewModel.trackState = buildTrackState;
                        StateFlowImpl uiStateFlow = viewModel.uiStateFlow;
                        uiStateFlow.updateState(null, buildTrackState);
                    }
                }
                return Unit.INSTANCE;
            default:
                RouteLogViewState routeLogViewState2 = (RouteLogViewState) item;
                Intrinsics.checkNotNullParameter("it", routeLogViewState2);
                MapFragment mapFragment = this.fragment;
                // An entry that is not yet selected first collapses the sheet, state 4 being
                // BottomSheetBehavior.STATE_COLLAPSED, and only then is selected.
                if (!routeLogViewState2.isSelected) {
                    BottomSheetBehavior bottomSheetBehavior = mapFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        // The screen sets up the sheet behaviour; reaching this point before it
                        // does throws the uninitialised-property error.
                        Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
                        throw null;
                    }
                    bottomSheetBehavior.setState(4);
                }
                mapFragment.getViewModel().selectTrack(routeLogViewState2);
                return Unit.INSTANCE;
        }
    }
}
