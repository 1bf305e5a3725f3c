/*
 * Hands the caller's scope, the fragment and 16 to a UiStateCollector that receives the flow; run
 * is typed Nothing, so it never returns normally.
 */
package mapsettings.nav

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment

/**
 * Collects the settings flow into the fragment's collector
 */
class SettingsCollectJob(private val settingsFlow: i5.o, private val fragment: MapSettingsFragment) {
    suspend fun run(scope: CoroutineScope): Nothing = settingsFlow
        .collect(UiStateCollector(scope, fragment, 16))
}
