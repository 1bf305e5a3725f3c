/*
 * Collects the given state source with a StateCollector built from the caller's scope, the
 * fragment, the button and the constant 3, and suspends for as long as the collection runs.
 */
package app.registration.smscode

import app.auth.emailcode.StateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class SmsCodeStateCollector(
    private val flow: i5.o,
    private val fragment: SmsCodeFragment,
    private val button: BranotoButton,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = StateCollector(scope, fragment, button, 3)
        flow.collect(collector)
    }
}
