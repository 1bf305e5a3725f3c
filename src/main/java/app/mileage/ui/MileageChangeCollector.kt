/*
 * Collects a flow into a UI state collector that is bound to the given scope and the mileage
 * fragment, so collectOn suspends for as long as the collection runs.
 */
package app.mileage.ui

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment

/**
 * Collects [flow] into the UI state collector of [fragment].
 */
internal class MileageChangeCollector(
        private val flow: i5.o,
        private val fragment: ChangeMileageActionFragment,
    ) {
    suspend fun collectOn(scope: CoroutineScope) {
        flow.collect(UiStateCollector(scope, fragment, 5))
    }
}
