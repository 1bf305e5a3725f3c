/*
 * Collects every value of the flow into a StateCollector made from the caller's scope, the
 * notifications fragment and the constant 2.
 */
package notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.presentation.state.StateCollector
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment

class NotificationsCollector(
    private val flow: Flow<*>,
    private val fragment: InAppNotificationsFragment,
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateCollector(scope, fragment, 2))
    }
}
