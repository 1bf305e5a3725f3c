/*
 * Runs the SMS code screen's state collection as a block that a coroutine launch can start. It
 * keeps the lifecycle owner, the state source, the fragment and the button. When it runs, it hands
 * Y_2.j the owner, the STARTED state and a body that builds a SmsCodeStateCollector over that same
 * source.
 */
package app.registration.smscode

import androidx.lifecycle.Y_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleOwner as x_2
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class LifecycleStateCollector(
    private val lifecycleOwner: x_2,
    private val flow: i5.o,
    private val fragment: SmsCodeFragment,
    private val button: BranotoButton,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As SmsCodeFragment launches it: any state-flow view of the UI state and the launching
     * continuation (unused).
     */
    constructor(
        lifecycleOwner: x_2,
        flow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: SmsCodeFragment,
        button: BranotoButton,
    ) : this(lifecycleOwner, flow as? i5.o ?: i5.o(flow), fragment, button)

    /**
     * A fixed state, passed to Y_2.j together with the owner.
     */
    private val state: p_2 = p_2.STARTED

    suspend operator fun invoke() {
        Y_2.j(lifecycleOwner, state) {
            // A new collector is made each time the body runs, and the body's receiver is passed
            // to it as the scope.
            SmsCodeStateCollector(flow, fragment, button).invoke(this)
        }
    }

    /**
     * Entry point for a coroutine launch; the given scope is ignored and the no-argument invoke
     * runs instead.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()
}
