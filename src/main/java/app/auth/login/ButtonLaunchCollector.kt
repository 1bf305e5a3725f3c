/*
 * Runs a button-state flow collection tied to the owner's lifecycle. When invoked as a suspend
 * lambda, it calls collect. That uses repeatOnLifecycle to build a fresh ButtonStateBinder each
 * time the owner reaches STARTED, and cancels it when the owner drops below STARTED.
 */
package app.auth.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

/**
 * Launched in the fragment's lifecycle scope; completion is unused.
 */
class ButtonLaunchCollector(
    private val owner: LifecycleOwner,
    private val state: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val failureSource: DeviceCodeFragment,
    private val button: BranotoButton
) : suspend (CoroutineScope) -> Unit {
    private val lifecycleState = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // repeatOnLifecycle suspends until the owner is destroyed, so collect does not return
        // while the owner lives.
        owner.repeatOnLifecycle(lifecycleState) {
            ButtonStateBinder(state, failureSource, button).bind(this)
        }
    }
}
