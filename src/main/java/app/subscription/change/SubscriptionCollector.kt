/*
 * Sends every value of the flow to a UiStateCollector built with the scope and fragment. It
 * suspends until the flow completes or the scope is cancelled.
 */
package app.subscription.change

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment

internal suspend fun SubscriptionCollector(
    scope: CoroutineScope,
    flow: Flow<Any?>,
    fragment: ChangeSubscriptionFragment
) {
    flow.collect(UiStateCollector(scope, fragment, 29))
}
