package app.devices.state

class StateObserverStarter(private val viewModel: DeviceInfoViewModel) {
    suspend fun start() {
        val mainModelFlow = viewModel.deviceStateProvider.getSubscriptionFlow()
        // Type 0 selects the subscription branch of ViewStateReducer; collect suspends while the
        // flow runs.
        mainModelFlow.collect(ViewStateReducer(viewModel, 0))
    }
}
