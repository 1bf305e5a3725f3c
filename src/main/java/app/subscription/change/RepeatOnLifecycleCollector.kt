/*
 * Collects the flow into the fragment only while the owner is at least STARTED. Collection is
 * cancelled on stop and restarts from the beginning on each start, and the call suspends until the
 * lifecycle is destroyed.
 */
package app.subscription.change

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment

internal suspend fun RepeatOnLifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Any?>,
    fragment: ChangeSubscriptionFragment
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        SubscriptionCollector(this, flow, fragment)
    }
}
