/*
 * Collects the subscription flow from the view model's device state provider into a
 * ViewStateReducer of type 0. Each merged subscription model then updates the header, the refresh
 * flag and the device list. It can be launched as a suspend lambda.
 */
package app.devices.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class StateObserverStarter(private val viewModel: DeviceInfoViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch form: the Java caller passes a trailing (null) continuation. */
    constructor(viewModel: DeviceInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        start()
    }

    suspend fun start() {
        val mainModelFlow = viewModel.deviceStateProvider.getSubscriptionFlow()
        mainModelFlow.collect(ViewStateReducer(viewModel, 0))
    }
}
