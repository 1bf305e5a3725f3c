/*
 * Restarts collection of a flow into the details fragment each time the lifecycle owner reaches
 * STARTED, handing the work to DetailsCollectJob and cancelling it when the owner falls below that
 * state.
 */
package pelmeria.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment

/**
 * Collects [flow] into the fragment while [owner] is at least STARTED.
 */
class LifecycleCollectJob(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: SharedDeviceDetailsFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The continuation argument is dropped.
     */
    constructor(owner: LifecycleOwner, flow: Flow<*>, completion: kotlin.coroutines.Continuation<*>?, fragment: SharedDeviceDetailsFragment) : this(owner, flow, fragment)


    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Suspends until the owner is destroyed; the scope parameter is unused.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DetailsCollectJob(
                flow,
                fragment
            ).invoke(this)
        }
    }
}
