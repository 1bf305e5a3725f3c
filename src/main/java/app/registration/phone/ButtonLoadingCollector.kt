/*
 * Collects flow through a new StateCollector, built on each call from the caller's scope, the
 * phone number fragment, the button and the fixed selector 2. LifecycleButtonLoadingCollector
 * creates one for each STARTED period.
 */
package app.registration.phone

import app.auth.emailcode.StateCollector
import kotlinx.coroutines.CoroutineScope as v_2
import distinct.o
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class ButtonLoadingCollector(
    private val flow: o,
    private val fragment: CreatePhoneNumberFragment,
    private val button: BranotoButton
) {
    suspend fun collect(value: v_2) {
        // The last argument selects the collector's behaviour
        flow.collect(
            StateCollector(value, fragment, button, 2)
        )
    }
}
