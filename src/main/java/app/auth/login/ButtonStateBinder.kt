/*
 * Collects the state flow into a StateCollector that gets the caller's scope, the failure source
 * and the button.
 */
package app.auth.login

import app.auth.emailcode.StateCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

class ButtonStateBinder(
    private val state: Flow<Any?>,
    private val failureSource: DeviceCodeFragment,
    private val button: BranotoButton
) {
    suspend fun bind(provider: CoroutineScope) {
        // Collection runs in the caller's coroutine, so cancelling it ends binding.
        state.collect(StateCollector(provider, failureSource, button, 4))
    }
}
