package app.map

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.remote.GeoRepository
import app.main.di.MainComponentSuspendFunction
import app.meldalix.MeldaLixController
import app.usecase.DeviceEventsUseCase
import kotlinx.coroutines.CoroutineScope
import route.state.RouteDistanceViewState
import route.state.RouteLogViewState
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

// The names the map's coroutine bodies (loaders, combiners, route log) use for the parts of
// TrackViewModel and its use cases.

/** The use case whose device API serves the device's position details. */
internal val TrackViewModel.mapPreferences: DeviceEventsUseCase
    get() = deviceSettingsUseCase

/** The device's geozones (the cached zone lookup). */
internal val TrackViewModel.routeSettings: MainComponentSuspendFunction
    get() = currentRoute

/** A track picked before the route log was built; applied once the log is ready. */
internal var TrackViewModel.selectedTrack: RouteLogViewState?
    get() = selectedRouteLog
    set(value) {
        selectedRouteLog = value
    }

/** The scope of the route-log address lookups of the current load. */
internal var TrackViewModel.routeJob: CoroutineScope?
    get() = routeScope
    set(value) {
        routeScope = value
    }

/** Resolves the route log's addresses page by page. */
internal val TrackViewModel.routeLogController: MeldaLixController
    get() = replacements

/** Drops the previous load's pages and lookups. */
internal fun MeldaLixController.clear() = restart()

/** The device's map settings (which geozones show on the map and on the track). */
internal suspend fun DeviceEventsUseCase.fetch(model: RequestByDeviceIdModel): Any? =
    api.fetchDeviceHistory(model)

/** The device's state (its info: GPS, sharing). */
internal suspend fun DeviceEventsUseCase.fetch(model: DeviceIdentifierModel): Any? =
    api.fetchDeviceState(model)

/** The device's track between the request's two times. */
internal suspend fun DeviceEventsUseCase.fetch(model: RequestDeviceTrackingModel): Any? =
    api.changeTracking(model)

/** The device's geozones, from the zone cache. */
internal suspend fun MainComponentSuspendFunction.fetch(model: RequestByDeviceIdModel): Any? =
    (receiver as GeoRepository).getCachedDeviceZones(model)

/**
 * Hands both values to [onSuccess] when both results succeeded; the first failure goes to the
 * view model's failure handling instead (through the callback's view model).
 */
internal fun onSuccessCombine(first: Any?, second: Any?, onSuccess: GeozoneUpdateCallback) {
    when {
        first is DataFlowError -> onSuccess.viewModel.handleFailure(first.error)
        second is DataFlowError -> onSuccess.viewModel.handleFailure(second.error)
        else -> onSuccess.invoke(
            if (first is DataFlowValue) first.value else first,
            if (second is DataFlowValue) second.value else second,
        )
    }
}

/** The request with the names the track loader gives its parts. */
internal fun RequestDeviceTrackingModel(id: String, type: Int, timeFrom: Long, timeTo: Long) =
    RequestDeviceTrackingModel(id, type, timeFrom, timeTo)

/** A route-log row while its addresses are still being looked up. */
internal fun RouteLogViewState(
    id: Int,
    portion: String,
    titleFrom: String,
    timeFrom: Long,
    titleEnd: String,
    timeEnd: Long,
    distance: Float,
    isLoadingTranslation: Boolean,
    showPointerLocationIcon: Boolean,
) = RouteLogViewState(id, portion, titleFrom, timeFrom, titleEnd, timeEnd, distance, isLoadingTranslation, showPointerLocationIcon)

internal fun RouteDistanceViewState(distance: Float) = RouteDistanceViewState(distance)
