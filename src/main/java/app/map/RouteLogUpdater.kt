/*
 * Turns received track segments into the track screen's state and a route log. Each segment with
 * more than one point becomes a log entry with its part number, times and length in kilometers.
 * The entry is handed to the route log controller and published after a total-distance header. A
 * pending selected track or a non-track UI state stops the work early.
 */
package app.map

import kotlin.coroutines.Continuation

import android.app.Application
import android.location.Location
import app.device.DeviceTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import route.state.RouteDistanceViewState
import route.state.RouteLogViewState
import route.state.RouteViewState
import timber.log.Timber
import ua.branoto.auto.R

internal class RouteLogUpdater(
    private val viewModel: TrackViewModel,
    private val routePoints: List<List<DeviceTracking>>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the track view model launches it in. */
    constructor(viewModel: TrackViewModel, routePoints: List<List<DeviceTracking>>, continuation: Continuation<*>?) :
        this(viewModel, routePoints)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val points = routePoints
        val newState = TrackViewModel.buildTrackSegments(points, false)

        // The no-track alert shows only when no points were received, and the camera fits the new
        // track. isFollowing is the dot-mode flag the track states are built with.
        viewModel.trackState = viewModel.trackState.copy(
            tracks = newState.tracks,
            showNoTrackAlert = points.isEmpty(),
            isDotMode = viewModel.isFollowing,
            moveCamera = true,
            geoZones = null,
        )

        // A pending selected track is applied once and cleared, and the route log is not rebuilt
        // in that case.
        viewModel.selectedTrack?.let {
            viewModel.selectTrack(it)
            viewModel.selectedTrack = null
            return
        }

        // Off the track screen, the updated state is kept but neither published nor turned into a
        // log.
        if (viewModel.uiStateHolder.value !is TrackState) return

        viewModel.trackState = viewModel.trackState.also { viewModel.uiStateFlow.value = it }
        Timber.tag("track").d("track loaded")

        viewModel.routeJob = CoroutineScope(SupervisorJob())

        val availableRecordsList = mutableListOf<Pair<DeviceTracking, DeviceTracking>>()
        val nestedRecordsList = ArrayList<RouteViewState>()

        // Segments with zero or one point are skipped, but index still counts them. For example,
        // sizes 3, 1 and 5 give ids 0 and 2, shown as parts 1 and 3.
        points.forEachIndexed { index, list ->
            if (list.size > 1) {
                availableRecordsList.add(
                    Pair(
                        list.first(),
                        list.last()
                    )
                )

                val startRecord = list.first()
                val endRecord = list.last()
                // Sum of the distances between consecutive points, in meters
                val results = FloatArray(1)
                // distanceBetween writes into results[0], which is reused for each consecutive
                // pair and added right away.
                var distance = 0f
                list.forEachIndexed { idx, rec ->
                    if (idx > 0) {
                        val prevPoint = list[idx - 1]
                        Location.distanceBetween(
                            prevPoint.lat,
                            prevPoint.lon,
                            rec.lat,
                            rec.lon,
                            results
                        )
                        distance += results[0]
                    }
                }
                // Both titles start as the loading text. The pointer icon shows only when the
                // selected tab is 0. The distance in meters is divided by 1000, so 2500 becomes
                // 2.5.
                nestedRecordsList.add(
                    RouteLogViewState(
                        id = index,
                        portion = viewModel.getApplication<Application>().getString(R.string.map__part_number, index + 1),
                        titleFrom = viewModel.getApplication<Application>().getString(R.string.loading),
                        timeFrom = startRecord.time,
                        titleEnd = viewModel.getApplication<Application>().getString(R.string.loading),
                        timeEnd = endRecord.time,
                        distance = distance / 1000,
                        isLoadingTranslation = false,
                        showPointerLocationIcon = (viewModel.uiStateHolder.value as? TrackState)?.selectedTab == 0,
                    )
                )
            }
        }

        // Before the header is inserted, every entry is a RouteLogViewState, so this cast holds.
        val routeLogItems = nestedRecordsList.map { it as RouteLogViewState }

        viewModel.routeLogController.apply {
            Timber.tag("MeldaLixController").d("reload: ${availableRecordsList.size} parts, ${routeLogItems.size} items")
            clear()
            initTracks(availableRecordsList)
            initItems(routeLogItems.toMutableList())
            loadNextPage()
        }

        // The header is added after the controller got its items, so it appears only in the
        // published log.
        nestedRecordsList.add(0, RouteDistanceViewState(distance = newState.distance))

        viewModel.trackState = viewModel.trackState.copy(
            routeLog = nestedRecordsList,
            geoZones = null,
        ).also { viewModel.uiStateFlow.value = it }
    }
}
