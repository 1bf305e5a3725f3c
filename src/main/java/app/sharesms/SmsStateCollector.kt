package app.sharesms

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class SmsStateCollector(
    private val viewLifecycleOwner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    private val resource: ShareSmsCodeFragment,
    private val button: BranotoButton
) {

    /**
     * Returns only once the lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        // Each start to STARTED builds a fresh collector; dropping below STARTED cancels it.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SmsCodeCollector(stateFlow, resource, button).invoke(this)
        }
    }

}
