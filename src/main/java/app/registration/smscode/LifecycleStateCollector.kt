package app.registration.smscode

import androidx.lifecycle.Y_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleOwner as x_2
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class LifecycleStateCollector(
    private val lifecycleOwner: x_2,
    private val flow: i5.o,
    private val fragment: SmsCodeFragment,
    private val button: BranotoButton,
) {
    /**
     * Fixed at STARTED and passed to Y_2.j together with the owner.
     */
    private val state: p_2 = p_2.STARTED

    suspend operator fun invoke() {
        Y_2.j(lifecycleOwner, state) {
            // Each run of the block builds its own collector and collects in that block's scope.
            SmsCodeStateCollector(flow, fragment, button).invoke(this)
        }
    }
}
