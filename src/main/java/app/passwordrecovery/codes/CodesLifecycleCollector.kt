/*
 * Collects a state flow into a StateCollector tied to the fragment and button. Collection restarts
 * each time the owner reaches STARTED and is cancelled when the owner drops below it. The class
 * itself is the suspend block given to a coroutine launcher. Its invoke ignores the scope argument
 * and runs collect, which suspends until the owner's lifecycle is destroyed.
 */
package app.passwordrecovery.codes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import app.auth.emailcode.StateCollector

import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

internal class CodesLifecycleCollector(
    private val owner: LifecycleOwner,
    private val flow: i5.o,
    private val fragment: PasswordRecoveryCodesFragment,
    private val button: BranotoButton
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Takes any StateFlow, reusing it when it already is an i5.o and wrapping it otherwise. The
     * continuation argument is ignored.
     */
    constructor(owner: LifecycleOwner, flow: kotlinx.coroutines.flow.StateFlow<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, fragment: PasswordRecoveryCodesFragment, button: BranotoButton) :
        this(owner, flow as? i5.o ?: i5.o(flow), fragment, button)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        // Each entry into STARTED builds a new StateCollector with that run's receiver scope.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(
                StateCollector(
                    this,
                    fragment,
                    button,
                    9
                )
            )
        }
    }
}
