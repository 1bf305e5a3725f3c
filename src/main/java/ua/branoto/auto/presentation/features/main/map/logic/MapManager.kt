/*
 * Drives the map screen. It picks which map is shown from the type mapModel reports and turns each
 * BaseMapState into calls on the CalendarMapAdapter held in overlayManager. render chooses by the
 * state's type: plain map states, geo-zone points, or tracks, which are either styled whole or
 * drawn point by point in dot mode. uiState, lastLatLng and cameraFollowFlag are shared between
 * render, animateTo and z, so what z redraws depends on what was last stored in uiState.
 */
package ua.branoto.auto.presentation.features.main.map.logic

import androidx.fragment.app.Fragment
import androidx.lifecycle.F_2
import androidx.lifecycle.f
import androidx.lifecycle.LifecycleOwner as x_2
import app.calendarmap.CalendarMapAdapter
import app.calendarmap.MapProvider as MapType
import app.request.RequestExecutor
import app.support.CipherHolder
import util.KeyboardUtils
import app.map.BaseMapState
import app.map.GeoZoneState
import app.map.MapState
import app.map.TrackState
import app.map.copy
import app.calendarmap.MapCallbacks
import app.meldalix.TrackPositionViewState
import app.meldalix.TrackWrapper
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow as LocationPermissionFlow
import com.google.android.gms.internal.measurement.DisplayUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ua.branoto.auto.R

/**
 * Feeds each BaseMapState into the overlay adapter and observes the fragment's lifecycle,
 * re-rendering the stored uiState from the override z.
 */
class MapManager(@JvmField val fragment: Fragment, private val mapModel: RequestExecutor) : f {

    /**
     * Position render hands to animateTo before drawing; while it is null, render does no
     * centring.
     */
    @JvmField var lastLatLng: MyLatLng? = null
    /**
     * Starts true; animateTo sets it true when it centres the camera, and rendering a MapState
     * sets it false.
     */
    @JvmField val cameraFollowFlag = distinct.StateFlowImpl(true)
    /**
     * Read-only view of cameraFollowFlag, so collectors see its changes but cannot set it.
     */
    @Suppress("UNCHECKED_CAST")
    val polygonsFlow = (cameraFollowFlag as MutableStateFlow<Boolean>).asStateFlow()

    init {
        // Gives CipherHolder the fragment and a callback that reapplies mapType to the maps.
        CipherHolder(fragment) { applyMapType() }
    }

    @JvmField val overlayManager: CalendarMapAdapter = CalendarMapAdapter()

    /**
     * Read from mapModel at construction and again in z, so a type changed elsewhere is shown the
     * next time z runs.
     */
    private var mapType = mapModel.getMapType()

    private val mapTypeState = F_2<MapType>()
    val mapTypeData get() = mapTypeState

    /**
     * Starts as an empty MapState. render never writes this field, but animateTo and z read it, so
     * the state being drawn must be stored here for later centring and re-renders to follow it.
     */
    @JvmField var uiState: BaseMapState = MapState()

    init {
        fragment.lifecycle.addObserver(this)
    }

    /** The screen the maps report to. */
    val listener: Fragment get() = fragment

    /** Both maps and the overlays drawn on the one shown. */
    val mapControllers: CalendarMapAdapter get() = overlayManager

    /** Whether location access is granted; the screen sets false when it is missing. */
    val locationPermissionState = LocationPermissionFlow(true)

    /** Starts both maps once the screen has given them their views, then shows the chosen one. */
    fun setupMap() {
        (overlayManager.googleMapController as MapCallbacks).start()
        (overlayManager.osMapController as MapCallbacks).start()
        applyMapType()
    }

    /** Draws a track state's lines and points on the map shown. */
    fun presentTrack(state: TrackState) {
        overlayManager.applyStyle(state)
        overlayManager.onStateUpdated()
    }

    /**
     * Sends the same value to the adapter and to mapTypeState, so the map shown and what
     * mapTypeData holds agree.
     */
    private fun applyMapType() {
        overlayManager.setMapType(mapType)
        mapTypeState.k(mapType)
    }

    /**
     * Draws state on the current map and passes hasPerms to onMapReady; whether to centre is
     * decided from uiState, not from state, before anything is drawn.
     */
    fun render(state: BaseMapState, hasPerms: Boolean) {
        animateTo(lastLatLng)
        overlayManager.apply {
            onMapReady(hasPerms)
            onStateUpdated()

            // Traffic is shown only when the user setting is on and the state is not a track, so
            // any TrackState turns it off.
            val showTraffic = KeyboardUtils.isTrafficEnabled(fragment.requireContext()) && state !is TrackState
            setTrafficEnabled(showTraffic)

            when (state) {
                is MapState -> {
                    // Set after animateTo, so for a MapState the flag ends false even when
                    // animateTo has just centred the camera.
                    cameraFollowFlag.value = false
                    renderMapState(state)
                }
                is TrackState -> {
                    addMarkers(state.geoZones)
                    // Dot mode draws each point itself; otherwise the whole track goes to
                    // applyStyle below.
                    if (state.isDotMode) {
                        val tracks = state.tracks as List<TrackWrapper>
                        if (tracks.isEmpty()) {
                            // With no tracks nothing more is drawn and the second onStateUpdated
                            // is skipped; an inner track with no points throws from first() or
                            // last() instead.
                            return
                        }
                        // The first point of the first track is passed to setSelected with false.
                        val firstPoint = tracks.first().tracks.first() as TrackPositionViewState
                        setSelected(MyLatLng(firstPoint.lat, firstPoint.lon), false)

                        tracks.forEachIndexed { _, trackData ->
                            val track = trackData.tracks as List<TrackPositionViewState>
                            // Only points strictly between the first and the last are drawn here:
                            // a 5-point track gives indices 1, 2 and 3, and a track of 2 or fewer
                            // points has none.
                            if (track.size > 2) {
                                for (i in 1 until track.lastIndex) {
                                    val point = track[i]
                                    val pointLatLng = MyLatLng(point.lat, point.lon)
                                    // Stop points go to setSelected with true; moving points
                                    // become 8 dp black_800 circles carrying their speed.
                                    if (point.isStop) {
                                        setSelected(pointLatLng, true)
                                    } else {
                                        drawCircle(
                                            pointLatLng,
                                            R.color.black_800,
                                            DisplayUtils.dpToPx(8),
                                            point.speed
                                        )
                                    }
                                }
                            }
                            // Every track's last point goes to setSelected with false, so a
                            // one-point first track passes the same point twice.
                            val lastPoint = track.last()
                            val lineEndPoint = MyLatLng(lastPoint.lat, lastPoint.lon)
                            setSelected(lineEndPoint, false)

                        }
                        // The camera fits the points of all tracks together when the state asks
                        // for it or the zoom level is still 0f, so z's re-render with moveCamera
                        // set to false still frames a map that was never zoomed.
                        if (tracks.isNotEmpty() && (state.moveCamera || zoomLevel == 0f)) {
                            val listMyLatLng = mutableListOf<MyLatLng>()
                            tracks.forEach {
                                listMyLatLng += (it.tracks as List<TrackPositionViewState>).map { track ->
                                    MyLatLng(track.lat, track.lon)
                                }
                            }
                            showMarkers(listMyLatLng)
                        }

                    } else {
                        applyStyle(state)
                    }
                    onStateUpdated()
                }
                is GeoZoneState -> {
                    renderPoints(state)
                }
                else -> {}
            }
        }
    }


    fun animateTo(lng: MyLatLng?) {
        // A null location ends here and leaves cameraFollowFlag unchanged.
        lng ?: return
        // Centre on the location only while the current state has no position of its own
        val state = uiState
        // Apart from the case in the comment below, any state that is neither MapState nor
        // GeoZoneState, such as TrackState, never centres the camera.
        if (state is MapState) {
            if (state.devicePosition != null) return
        } else if (state !is GeoZoneState || state.selectedZone != null) return
        cameraFollowFlag.value = true
        overlayManager.centerOn(lng)
    }

    override fun z(owner: x_2) {
        overlayManager.setTrafficEnabled(KeyboardUtils.isTrafficEnabled(fragment.requireContext()) && uiState !is TrackState)
        // The map type is read again and applied before rendering, so the maps switch first and
        // then redraw.
        mapType = mapModel.getMapType()
        applyMapType()

        // A TrackState is re-rendered as a copy with moveCamera false, so the camera stays put
        // unless the zoom is still 0f; other states pass through unchanged, and hasPerms is the
        // current locationPermissionState value.
        render(
            state = when (uiState) {
                is TrackState ->
                    (uiState as TrackState).copy(moveCamera = false)
                else -> uiState
            },
            hasPerms = locationPermissionState.value,
        )
    }
}
