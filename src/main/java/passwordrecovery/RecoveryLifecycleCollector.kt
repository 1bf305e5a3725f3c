package passwordrecovery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

/**
 * Collects stateFlow only while owner is at least STARTED, and suspends until owner is destroyed.
 */
internal suspend fun <T> collectRecoveryLifecycle(
    owner: LifecycleOwner,
    stateFlow: Flow<T>,
    fragment: PasswordRecoveryCredentialsFragment,
    button: BranotoButton,
) {
    // Each time owner reaches STARTED a fresh collection begins, and it is cancelled when owner
    // drops below STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectRecoveryState(stateFlow, fragment, button)
    }
}

/**
 * Launch block of the recovery credentials screen: collects [stateFlow] into the screen while
 * [owner] is at least STARTED (see [collectRecoveryLifecycle]); the completion argument is unused.
 */
class RecoveryLifecycleCollector(
    private val owner: LifecycleOwner,
    private val stateFlow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: PasswordRecoveryCredentialsFragment,
    private val button: BranotoButton,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        collectRecoveryLifecycle(owner, stateFlow, fragment, button)
}
