package app.devices

private suspend fun DeviceListViewModel.refreshDeviceList() {
    // Suspends until the repository refresh, called with true, returns.
    refreshUseCase.repository.refresh(true)
}
