/*
 * Each call hands the flow a new StateCollector built from the caller's coroutine scope and the
 * fragment; SendSmsLifecycleCollector passes the scope repeatOnLifecycle provides.
 */
package mivaNia

import app.presentation.state.StateCollector
import distinct.o
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.add_device.send_sms.AddDeviceSendSmsFragment

internal class SendSmsFlowCollector(
    private val flow: o,
    private val fragment: AddDeviceSendSmsFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // 8 selects the collector variant
        flow.collect(StateCollector(scope, fragment, 8))
    }
}
