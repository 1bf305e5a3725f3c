/*
 * Collects the given flow into a UiStateCollector bound to the settings fragment, suspending until
 * the flow completes or the caller is cancelled.
 */
package app.settings

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment

class SettingsFlowCollector(private val flow: Flow<Any?>, private val fragment: SettingsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(UiStateCollector(scope, fragment, 20))
    }
}
