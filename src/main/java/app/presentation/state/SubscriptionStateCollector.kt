/*
 * Collects the StateFlow into a StateEventCollector bound to the scope and the fragment. Because a
 * StateFlow never completes, invoke suspends until the scope is cancelled.
 */
package app.presentation.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment

class SubscriptionStateCollector(
    private val flow: StateFlow<*>,
    private val fragment: AccountSubscriptionFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(StateEventCollector(scope, fragment, 0))
    }
}
