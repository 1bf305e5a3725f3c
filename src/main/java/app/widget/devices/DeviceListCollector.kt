/*
 * Loads devices through getDevices(false) and passes the view model's handleFailure and
 * handleDevices to the result's handle call.
 */
package app.widget.devices

class DeviceListCollector(
    private val viewModel: WidgetSettingsViewModel,
) {
    suspend fun run() {
        viewModel.settingsStore.mainComponent.getDevices(false).handle(
            viewModel::handleFailure,
            viewModel::handleDevices,
        )
    }
}
