package renvario

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment

/**
 * The single-subscription screen's state collection as RenvaRioFragment launches it: while the
 * owner is at least STARTED, each state of the flow goes to UiStateCollector kind 26 (the screen's
 * loading, header and details views). The trailing-continuation constructor is the launch form.
 */
class SubscriptionStateCollector(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: RenvaRioFragment,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        owner: LifecycleOwner,
        flow: Flow<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        fragment: RenvaRioFragment,
    ) : this(owner, flow, fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(UiStateCollector(this, fragment, 26))
        }
    }
}
