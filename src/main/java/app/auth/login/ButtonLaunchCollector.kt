package app.auth.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class ButtonLaunchCollector(
    private val owner: LifecycleOwner,
    private val state: Flow<Any?>,
    private val failureSource: DeviceCodeFragment,
    private val button: BranotoButton
) {
    private val lifecycleState = Lifecycle.State.STARTED

    suspend fun collect() {
        // Each STARTED transition builds a fresh binder. Stopping cancels it, and collect suspends
        // until the owner is destroyed.
        owner.repeatOnLifecycle(lifecycleState) {
            ButtonStateBinder(state, failureSource, button).bind(this)
        }
    }
}
