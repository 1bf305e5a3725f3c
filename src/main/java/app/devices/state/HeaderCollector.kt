/*
 * Passes every header badge state from the flow to a MainScreenCollector for the main activity,
 * suspending while the flow is collected.
 */
package app.devices.state

import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.main.MainActivity

internal class HeaderCollector(private val flow: StateFlow<BadgeUiState>, private val view: MainActivity) {

    suspend fun collect() {
        flow.collect(MainScreenCollector(view))
    }
}
