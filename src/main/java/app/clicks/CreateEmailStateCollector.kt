package app.clicks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment

internal suspend fun collectCreateEmailState(
    lifecycleOwner: LifecycleOwner,
    stateFlow: Flow<*>,
    fragment: CreateEmailFragment,
) {
    // Collection is cancelled below STARTED and restarted on each return; this call suspends until
    // DESTROYED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        @Suppress("UNCHECKED_CAST")
        EmailSubmitCollector(stateFlow as Flow<Any?>, fragment).collect(this)
    }
}

/**
 * Launch block of the create-e-mail screen: collects [stateFlow] into [fragment] while
 * [lifecycleOwner] is at least STARTED (see [collectCreateEmailState]); the completion argument is
 * unused.
 */
class CreateEmailStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: CreateEmailFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        collectCreateEmailState(lifecycleOwner, stateFlow, fragment)
}
