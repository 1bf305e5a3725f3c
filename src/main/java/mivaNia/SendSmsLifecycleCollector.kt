/*
 * Ties the SMS screen's state collection to the lifecycle: each time the owner reaches STARTED a
 * fresh SendSmsFlowCollector runs, and it is cancelled when the owner falls below STARTED. The
 * class doubles as a suspend (CoroutineScope) -> Unit so it can be launched directly.
 */
package mivaNia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import distinct.o
import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class SendSmsLifecycleCollector(
    private val lifecycleOwner: x_2,
    private val flow: o,
    private val fragment: AddDeviceSendSmsFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As AddDeviceSendSmsFragment launches it: any state flow of the UI state and the launching
     * continuation (unused).
     */
    constructor(
        lifecycleOwner: x_2,
        flow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: AddDeviceSendSmsFragment,
    ) : this(lifecycleOwner, flow as? o ?: o(flow), fragment)


    private val minState = Lifecycle.State.STARTED

    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            SendSmsFlowCollector(flow, fragment).invoke(this)
        }
    }

    /**
     * The scope p1 is ignored; each run uses the scope repeatOnLifecycle gives its block.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()
}
