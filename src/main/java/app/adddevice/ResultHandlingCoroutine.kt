package app.adddevice

suspend fun AddDeviceViewModel.resultHandling() {
    val result = repository.deviceApi.refreshDevices()
    // A failed refresh goes to handleFailure; a successful one goes to handleTypes.
    result.select(::handleFailure, ::handleTypes)
}
