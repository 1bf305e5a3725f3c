/*
 * Collects a fragment's state flow only while the view lifecycle is at least STARTED.
 * repeatOnLifecycle starts a new SmsCodeCollector each time the lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below that. While the view is stopped, no state reaches the
 * button.
 */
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
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The completion argument is neither stored nor used.
     */
    constructor(viewLifecycleOwner: LifecycleOwner, stateFlow: Flow<*>, completion: kotlin.coroutines.Continuation<*>?, resource: ShareSmsCodeFragment, button: BranotoButton) : this(viewLifecycleOwner, stateFlow, resource, button)


    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SmsCodeCollector(stateFlow, resource, button).invoke(this)
        }
    }

}
