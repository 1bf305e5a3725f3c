/*
 * Feeds the details screen's flow into the fragment while the lifecycle owner is at least started.
 * Collection stops on stop and starts again on the next start.
 */
package app.notifications.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.presentation.state.StateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.notifications.details.InAppNotificationDetailsFragment

internal class InAppNotificationDetailsLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: i5.w_2,
    private val fragment: InAppNotificationDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(minState) {
            // Each restart builds a new StateCollector from the repeat block's scope, the fragment
            // and the fixed argument 4.
            flow.collect(StateCollector(this, fragment, 4))
        }
    }
}
