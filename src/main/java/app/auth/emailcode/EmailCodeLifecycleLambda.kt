/*
 * Suspending launch block that keeps a flow collected while its lifecycle owner is at least
 * STARTED, feeding each value to a StateCollector in case 0 with the fragment and button. The
 * secondary constructor takes any StateFlow and wraps it unless it already has the type the
 * primary constructor needs. invoke only calls start.
 */
package app.auth.emailcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class EmailCodeLifecycleLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: EmailCodeFragment,
    private val button: BranotoButton
) : suspend (CoroutineScope) -> Unit {
    /**
     * As EmailCodeFragment launches it: any state-flow view of the UI state and the launching
     * continuation (unused).
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        flow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: EmailCodeFragment,
        button: BranotoButton,
    ) : this(lifecycleOwner, flow as? i5.o ?: i5.o(flow), fragment, button)

    suspend fun start() {
        // Collection is cancelled when the owner drops below STARTED and restarted when it
        // returns, with a fresh collector each time. This call suspends until the owner is
        // destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(StateCollector(this, fragment, button, 0))
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = start()
}
