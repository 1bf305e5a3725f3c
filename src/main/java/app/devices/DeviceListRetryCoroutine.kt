package app.devices

private suspend fun DeviceListViewModel.retryDeviceList() {
    // Suspends until the repository retry, called with true, returns.
    retryUseCase.repository.retry(true)
}
