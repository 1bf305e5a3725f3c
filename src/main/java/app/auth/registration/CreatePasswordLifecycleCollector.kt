/*
 * Collects the given flow into a UiStateCollector for the create-password fragment, but only while
 * the lifecycle owner is at least STARTED. Calling it with a CoroutineScope just forwards to the
 * no-argument invoke.
 */
package app.auth.registration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment

class CreatePasswordLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val fragment: CreatePasswordFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(lifecycleOwner: LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, fragment: CreatePasswordFragment) :
        this(lifecycleOwner, flow, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    /**
     * With STARTED, collection starts on each start, is cancelled on each stop, and begins again
     * on the next start.
     */
    private val minState = Lifecycle.State.STARTED

    suspend operator fun invoke() {
        // This call suspends until the owner is destroyed, so the calling coroutine stays occupied
        // for the whole lifecycle.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(UiStateCollector(this, fragment, 2))
        }
    }
}
