/*
 * Ties collection of flow into the fragment's button to the lifecycle. While the owner is at least
 * STARTED, a fresh ButtonLoadingCollector collects flow; it is cancelled when the owner falls
 * below STARTED and starts again on return. invoke lets the object be launched as a suspend lambda
 * and ignores its scope.
 */
package app.registration.phone

import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner as x_2
import distinct.o
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The secondary constructor uses an o as it is and wraps any other StateFlow with o's constructor.
 */
class LifecycleButtonLoadingCollector(
    private val lifecycleOwner: x_2,
    private val flow: o,
    private val fragment: CreatePhoneNumberFragment,
    private val button: BranotoButton
) : suspend (CoroutineScope) -> Unit {
    /**
     * As CreatePhoneNumberFragment launches it: any state flow of the UI state and the launching
     * continuation (unused).
     */
    constructor(
        lifecycleOwner: x_2,
        flow: StateFlow<*>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
        fragment: CreatePhoneNumberFragment,
        button: BranotoButton,
    ) : this(lifecycleOwner, flow as? o ?: o(flow), fragment, button)

    private val state = p_2.STARTED
    
    suspend fun launch() {
        lifecycleOwner.repeatOnLifecycle(state) {
            ButtonLoadingCollector(flow, fragment, button).collect(this)
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = launch()
}
