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
