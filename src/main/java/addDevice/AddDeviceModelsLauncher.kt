/*
 * Ties collection of the add-device flow to a lifecycle: launch suspends in repeatOnLifecycle,
 * which starts a fresh AddDeviceModelsCollector each time the lifecycle reaches STARTED and
 * cancels it when the lifecycle falls below STARTED.
 */
package addDevice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import distinct.o
import ua.branoto.auto.presentation.features.add_device.model.AddDeviceModelsFragment

class AddDeviceModelsLauncher(
    private val lifecycle: Lifecycle,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    private val fragment: AddDeviceModelsFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, fragment: AddDeviceModelsFragment) :
        this(owner.lifecycle, flow, fragment)

    /**
     * Lets the launcher serve as a suspend block that takes a scope, which it ignores.
     */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    /**
     * Returns only once the lifecycle is DESTROYED.
     */
    suspend fun launch() {
        // Collects the flow while the lifecycle is at least STARTED.
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            AddDeviceModelsCollector(flow, fragment).collect(this)
        }
    }
}
