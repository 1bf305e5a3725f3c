/*
 * Collects the given StateFlow into an ErrorUiHandler built with the activity and the value 0,
 * only while the owner's lifecycle is STARTED or higher. Invoke ignores its scope argument.
 */
package app.loginerror

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity

class ErrorStateLauncher(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val activity: LoginErrorActivity
) : suspend (CoroutineScope) -> Unit {
    private val minState = Lifecycle.State.STARTED

    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // Collection stops when the owner drops below STARTED and restarts with a new handler on
        // return. The call returns only once the owner is destroyed.
        owner.repeatOnLifecycle(minState) { flow.collect(ErrorUiHandler(this, activity, 0)) }
    }
}
