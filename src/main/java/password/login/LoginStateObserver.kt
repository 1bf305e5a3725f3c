/*
 * Works like LoginEventObserver but uses LoginStateCollector. repeatOnLifecycle starts a fresh
 * collector whenever the owner reaches STARTED and cancels it when the owner falls below that
 * state.
 */
package password.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.login.password.PasswordLoginFragment

/**
 * Launched in the fragment's lifecycle scope; completion is unused.
 */
class LoginStateObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: PasswordLoginFragment
) : suspend (CoroutineScope) -> Unit {
    private val minState: Lifecycle.State = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // Returns only once the owner is destroyed; the scope argument of invoke goes unused.
        owner.repeatOnLifecycle(minState) { LoginStateCollector(flow, fragment).collect(this) }
    }
}
