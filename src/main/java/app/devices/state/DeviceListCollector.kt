package app.devices.state

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the three observers of the main screen side by side: the subscription (devices and
 * header), the device states (tab alarms and ignition) and the user settings (header).
 */
internal class DeviceListCollector(private val viewModel: DeviceInfoViewModel) {
    suspend fun collect() = coroutineScope {
        launch { StateObserverStarter(viewModel).start() }
        launch { DeviceListObserver(viewModel).observe() }
        launch { DeviceTabObserver(viewModel).observe() }
    }
}
