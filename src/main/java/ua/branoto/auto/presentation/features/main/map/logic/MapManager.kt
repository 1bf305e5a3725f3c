package ua.branoto.auto.presentation.features.main.map.logic

import androidx.fragment.app.Fragment
import androidx.lifecycle.F_2
import androidx.lifecycle.f
import androidx.lifecycle.LifecycleOwner as x_2
import app.calendarmap.CalendarMapAdapter
import app.calendarmap.MapProvider as MapType
import app.request.RequestExecutor
import app.support.CipherHolder
import app.util.KeyboardUtils
import com.google.android.gms.internal.measurement.i1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.map.MapUiState

/**
 * Feeds each MapUiState into the overlay adapter and observes the fragment's lifecycle,
 * re-rendering the stored uiState from the override z.
 */
class MapManager(private val fragment: Fragment, private val mapModel: RequestExecutor) : f {

    var lastLatLng: MyLatLng? = null
    private val cameraFollowFlag = MutableStateFlow(true)
    /**
     * Read-only view of the follow flag: animateTo sets it true when it centres, and rendering a
     * Map state sets it false.
     */
    val polygonsFlow = cameraFollowFlag.asStateFlow()

    init {
        CipherHolder(fragment) { applyMapType() }
    }

    private val overlayManager: CalendarMapAdapter = CalendarMapAdapter()

    private var mapType = mapModel.getMapType()

    private val mapTypeState = F_2<MapType>()
    val mapTypeData get() = mapTypeState

    var uiState: MapUiState = MapUiState.Map()

    init {
        fragment.lifecycle.addObserver(this)
    }

    private fun applyMapType() {
        overlayManager.setMapType(mapType)
        mapTypeState.k(mapType)
    }

    fun render(state: MapUiState, hasPerms: Boolean) {
        // animateTo checks the stored uiState, not the state passed in here.
        animateTo(lastLatLng)
        overlayManager.apply {
            onMapReady(hasPerms)
            onStateUpdated()

            // Traffic is never shown in Track state, whatever the user setting.
            val showTraffic = KeyboardUtils.isTrafficEnabled(fragment.b0()) && state !is MapUiState.Track
            setTrafficEnabled(showTraffic)

            when (state) {
                is MapUiState.Map -> {
                    cameraFollowFlag.value = false
                    renderMapState(state)
                }
                is MapUiState.Track -> {
                    addMarkers(state.geoZones)
                    if (state.isDotMode) {
                        val tracks = state.tracks
                        // Returning here also skips the onStateUpdated call after the track
                        // drawing.
                        if (tracks.isEmpty()) {
                            return
                        }
                        // Every track must hold at least one point, because first() and last()
                        // throw on an empty list.
                        val firstPoint = tracks.first().tracks.first()
                        setSelected(MyLatLng(firstPoint.lat, firstPoint.lon), false)

                        tracks.forEachIndexed { _, trackData ->
                            val track = trackData.tracks
                            if (track.size > 2) {
                                // Only interior points are drawn here, so 5 points give indices 1
                                // to 3; the ends get their own markers.
                                for (i in 1 until track.lastIndex) {
                                    val point = track[i]
                                    val pointLatLng = MyLatLng(point.lat, point.lon)
                                    if (point.isStop) {
                                        setSelected(pointLatLng, true)
                                    } else {
                                        drawCircle(
                                            pointLatLng,
                                            R.color.black_800,
                                            i1_2.f(8),
                                            point.speed
                                        )
                                    }
                                }
                            }
                            val lastPoint = track.last()
                            val lineEndPoint = MyLatLng(lastPoint.lat, lastPoint.lon)
                            setSelected(lineEndPoint, false)

                        }
                        // Fit the camera to all points only when the state asks for it or
                        // zoomLevel is still 0f.
                        if (tracks.isNotEmpty() && (state.moveCamera || zoomLevel == 0f)) {
                            val listMyLatLng = mutableListOf<MyLatLng>()
                            tracks.forEach {
                                listMyLatLng += it.tracks.map { track ->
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
                is MapUiState.GeoZone -> {
                    renderPoints(state)
                }
                else -> {}
            }
        }
    }


    private fun animateTo(lng: MyLatLng?) {
        lng ?: return
        // Centre on the location only while the current state has no position of its own
        val state = uiState
        if (state is MapUiState.Map) {
            if (state.devicePosition != null) return
        } else if (state !is MapUiState.GeoZone || state.selectedZone != null) return
        cameraFollowFlag.value = true
        overlayManager.centerOn(lng)
    }

    /**
     * Re-reads the traffic and map type settings, then re-renders. A Track state is copied with
     * moveCamera = false, so the camera is refitted only if zoomLevel is 0f.
     */
    override fun z(owner: x_2) {
        overlayManager.setTrafficEnabled(KeyboardUtils.isTrafficEnabled(fragment.b0()) && uiState !is MapUiState.Track)
        // mapType is otherwise read only once, at construction.
        mapType = mapModel.getMapType()
        applyMapType()

        render(
            state = when (uiState) {
                is MapUiState.Track ->
                    (uiState as MapUiState.Track).copy(moveCamera = false)
                else -> uiState
            },
            hasPerms = false,
        )
    }
}
