package mivaNia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import distinct.o
import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment

internal class SendSmsLifecycleCollector(
    private val lifecycleOwner: x_2,
    private val flow: o,
    private val fragment: AddDeviceSendSmsFragment,
) {

    private val minState = Lifecycle.State.STARTED

    suspend operator fun invoke() {
        // Collection starts at STARTED, is cancelled below it and restarts on return; this
        // suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            SendSmsFlowCollector(flow, fragment).invoke(this)
        }
    }
}
