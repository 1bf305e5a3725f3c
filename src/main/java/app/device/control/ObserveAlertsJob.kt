/*
 * Collects the log flow of the controller's alarmSource into a ControllerEmitter built with the
 * controller and 2. It suspends while collecting, so it ends only when that flow completes or the
 * coroutine is cancelled.
 */
package app.device.control

import app.device.remote.TcpResponseHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveAlertsJob(
    private val controller: DeviceDataController
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: new ObserveAlertsJob(..., null) handed to a coroutine builder runs invoke(). */
    constructor(controller: DeviceDataController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(controller)

    /**
     * Ignores the scope and runs the body of invoke().
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val updates = (controller.alarmSource.value as TcpResponseHandler).logFlow
        updates.collect(ControllerEmitter(controller, 2))
    }
}
