package app.devices.state

class DeviceListObserver(private val viewModel: DeviceInfoViewModel) {
    suspend fun observe() {
        val dataCollector = viewModel.deviceDataCollector
        val stateFlow = dataCollector.stateFlow
        // Type 1 selects the device state list branch, which updates tab alarm flags.
        stateFlow.collect(ViewStateReducer(viewModel, 1))
    }
}
