/*
 * Collects every value of the flow with a SettingsUpdateCollector built from the scope, the
 * settings fragment and the constant 1, which is the only difference from the other two settings
 * collectors.
 */
package app.widget.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.widget.settings.WidgetSettingsFragment

class SettingsEventCollector(
    private val flow: Flow<*>,
    private val fragment: WidgetSettingsFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        flow.collect(SettingsUpdateCollector(scope, fragment, 1))
    }
}
