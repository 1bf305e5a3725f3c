/*
 * A suspend function object that collects notifications through NotificationsCollector only while
 * the owner is at least STARTED. It cancels collection below that state, restarts it on return,
 * and suspends until the lifecycle is destroyed.
 */
package notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment

class NotificationsLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: InAppNotificationsFragment,
) : suspend (CoroutineScope) -> Unit {
    private val state: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            NotificationsCollector(flow, fragment).invoke(this)
        }
    }
}
