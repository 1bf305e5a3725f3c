package app.settings

class DevicesLoader(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        val action = viewModel.subscriptionUseCase.mainComponent.loadDevices(false)
        // fold sends a failure to kind 3 and the device list to kind 4, both on the same view
        // model.
        action.fold(
            SettingsCallbackAdapter(1, viewModel, SettingsViewModel::class.java, "handleFailure", "handleFailure(Lua/branoto/auto/presentation/core/exception/Failure;)V", 0, 3),
            SettingsCallbackAdapter(1, viewModel, SettingsViewModel::class.java, "handleDevices", "handleDevices(Ljava/util/List;)V", 0, 4)
        )
    }
}
