package app.car.info

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import app.usecase.DeviceEventsUseCase
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.DeviceDetailsModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/** The device's details (SIM number and the rest), as the car screen's loaders read them. */
internal suspend fun DeviceEventsUseCase.deviceDetails(model: RequestByDeviceIdModel): DeferredAction<DeviceEvent, Any?> =
    getDeviceDetails(model)

/** The device screen's section settings saved for one device. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DeviceEventsUseCase.deviceScreenSettings(model: RequestByDeviceIdModel): DeferredAction<DeviceEvent, Any?> =
    deviceApi.fetchDeviceLocation(model) as DeferredAction<DeviceEvent, Any?>

/** How many in-app notifications are unread (a CountModel), from the session's user service. */
internal suspend fun CarInfoViewModel.loadPendingRequestCount(): Any? =
    calendarProvider.sessionRepository.remoteDataSource.loadHistory()

/**
 * A loaded settings list is kept under the device id, so the next selection of that device uses it
 * without a request; an empty answer is not kept. Either way the updater gets it (and falls back
 * to the defaults when it is empty).
 */
internal fun CarInfoViewModel.cacheScreenSettings(device: DeviceIdentifierModel, list: List<*>?, callback: ViewStateUpdater) {
    if (!list.isNullOrEmpty()) {
        deviceSettingsCache[device.id] = list
    }
    callback.update(list ?: emptyList<Any?>())
}

/** The details loaded for a SIM code: kept, then the code goes the way submitSimCode sends it. */
internal fun CarInfoViewModel.submitDetailsCode(details: DeviceDetailsModel, code: String) {
    deviceDetails = details
    submitSimCode(code)
}
