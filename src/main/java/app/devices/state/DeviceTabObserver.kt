package app.devices.state

class DeviceTabObserver(private val viewModel: DeviceInfoViewModel) {
    suspend fun observe() {
        val repo = viewModel.logger.sessionRepository
        val stateFlow = repo.stateFlow
        // Type 2 falls into the reducer's else branch, which reads values as user settings.
        stateFlow.collect(ViewStateReducer(viewModel, 2))
    }
}
