package changesubscription

import app.subscription.change.RepeatOnLifecycleCollector
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.subscription.change.ChangeSubscriptionFragment

/**
 * The change-subscription screen's state collection as the screen launches it: the list state is
 * collected while the screen is at least STARTED. The third constructor argument is the launching
 * continuation, always null.
 */
class SubscriptionsCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val fragment: ChangeSubscriptionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        RepeatOnLifecycleCollector(owner, flow, fragment)
    }
}
