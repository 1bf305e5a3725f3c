package app.widgetdata

suspend fun WidgetSelectDataViewModel.loadDevicesCoroutine() {
    // Passes false to fetchDevices. select takes handleFailure and handleDevices.
    widgetRepository.fetchDevices(false).select(
        ::handleFailure,
        ::handleDevices,
    )
}
