/*
 * Collects a GeozoneStateLiveData into a StateCollector built for PinCodeLoginFragment. The
 * collecting block is handed to Y_2.j together with the lifecycle owner and STARTED as the state.
 * The completion argument is accepted but not stored.
 */
package app.pincode

import androidx.lifecycle.Y_2
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleOwner as x_2
import app.presentation.state.StateCollector
import distinct.GeozoneStateLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.auth.login.pin.PinCodeLoginFragment

/**
 * Launched in the fragment's lifecycle scope; completion is unused.
 */
class LifecycleCollectorLambda(
    private val lifecycleOwner: x_2,
    private val flow: GeozoneStateLiveData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: PinCodeLoginFragment
) : suspend (CoroutineScope) -> Unit {

    private val minState = p_2.STARTED

    override suspend fun invoke(scope: CoroutineScope) {
        Y_2.j(
            lifecycleOwner,
            minState
        ) {
            flow.collect(StateCollector(this, fragment, 22))
        }
    }
}
