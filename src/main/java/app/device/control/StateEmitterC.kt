/*
 * Emits one given dashboard wrapper on the controller's stateFlow when launched. With no buffer on
 * that flow, the coroutine stays suspended until every current subscriber has taken the wrapper.
 */
package app.device.control

import app.device.state.DeviceStateListWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StateEmitterC(
    private val controller: DeviceDataController,
    private val state: DeviceStateListWrapper
) : suspend (CoroutineScope) -> Unit {

    /** The launch form: new StateEmitterC(..., null) handed to a coroutine builder runs invoke(). */
    constructor(controller: DeviceDataController, state: DeviceStateListWrapper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(controller, state)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        controller.stateFlow.emit(state)
    }
}
