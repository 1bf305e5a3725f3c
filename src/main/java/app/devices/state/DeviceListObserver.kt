/*
 * Collects the device data collector's state flow into a ViewStateReducer of type 1, so each
 * emitted device state list updates the view model's tabs. The class is itself a suspend lambda
 * taking a scope, so it can be passed straight to a coroutine launch; invoke ignores that scope
 * and just observes.
 */
package app.devices.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.device.control.DeviceDataCollector

class DeviceListObserver(private val viewModel: DeviceInfoViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: DeviceInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        observe()
    }

    suspend fun observe() {
        val dataCollector = viewModel.deviceDataCollector
        val stateFlow = (dataCollector as DeviceDataCollector).stateFlow
        stateFlow.collect(ViewStateReducer(viewModel, 1))
    }
}
