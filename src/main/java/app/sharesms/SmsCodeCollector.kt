/*
 * Collects a state flow, handing each value to a StateCollector built from the scope, the
 * fragment, its button and the value 6; invoke suspends until the flow completes or the scope is
 * cancelled.
 */
package app.sharesms

import app.auth.emailcode.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class SmsCodeCollector(
    private val stateFlow: Flow<*>,
    private val resource: ShareSmsCodeFragment,
    private val button: BranotoButton
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stateFlow.collect(StateCollector(scope, resource, button, 6))
    }
}
