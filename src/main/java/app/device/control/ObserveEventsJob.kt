/*
 * Collects the stateFlow of the controller's eventSource into a ControllerEmitter built with the
 * controller and 1. It keeps suspending until that flow completes or the coroutine is cancelled.
 */
package app.device.control

import app.device.remote.TcpResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveEventsJob(
    private val controller: DeviceDataController
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: new ObserveEventsJob(..., null) handed to a coroutine builder runs invoke(). */
    constructor(controller: DeviceDataController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(controller)

    /**
     * Ignores the scope and runs the body of invoke().
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val updates = (controller.eventSource.value as TcpResponseHandler).stateFlow
        updates.collect(ControllerEmitter(controller, 1))
    }
}
