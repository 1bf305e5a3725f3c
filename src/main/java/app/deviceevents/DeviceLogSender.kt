/*
 * Fetches the selected device's event log using the limit, date range and optional event-type
 * filter, then passes the result to the log failure or success handler.
 */
package app.deviceevents

import app.device.EventType
import ua.branoto.auto.domain.model.request.device.RequestDeviceLogModel

suspend fun DeviceEventsViewModel.sendDeviceLog() {
  isDataLoaded = true
  // Throws if no device is selected.
  val selectedDevice = selectedDevice!!
  // A null selectedEventTypes sends no type filter; otherwise each type is sent by its enum name.
  val result = deviceLogUseCase.deviceApi.fetchDeviceLog(
    RequestDeviceLogModel(
      selectedDevice.id,
      selectedDevice.type,
      eventsLimit,
      dateRange.from,
      dateRange.to,
      selectedEventTypes?.let { it.toList() as Iterable<EventType> }?.map(EventType::name)
    )
  )
  result.select(
    this::handleLogFailure,
    this::handleFetchLogSuccess
  )
}
