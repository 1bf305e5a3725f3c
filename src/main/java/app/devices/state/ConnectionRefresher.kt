/*
 * Turns off the main component of the view model's sharing settings repository.
 */
package app.devices.state

class ConnectionRefresher(private val viewModel: DeviceInfoViewModel) {
    suspend fun refresh() {
        val repository = viewModel.sharingSettingsRepository
        repository.mainComponent.setEnabled(false)
    }
}
