package app.ui.widget

class WidgetDevicesLoader(
    private val viewModel: WidgetListViewModel,
) {
    /**
     * Suspends until the deferred action returns, then passes its result to the view model.
     */
    suspend fun load() {
        val result = viewModel.deviceRepository.mainComponent.getDeferredAction(false)
        result.select(
            viewModel::handleFailure,
            viewModel::handleDevices
        )
    }
}
