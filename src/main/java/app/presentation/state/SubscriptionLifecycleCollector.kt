/*
 * Collects the given StateFlow into the fragment while the owner is at least STARTED.
 */
package app.presentation.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.settings.subscription.details.AccountSubscriptionFragment

class SubscriptionLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<*>,
    private val fragment: AccountSubscriptionFragment,
) {

    suspend operator fun invoke() {
        // repeatOnLifecycle restarts the collector each time the owner returns to STARTED and
        // cancels it when the owner drops below that state. It suspends until the owner is
        // destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SubscriptionStateCollector(flow, fragment)(this)
        }
    }
}
