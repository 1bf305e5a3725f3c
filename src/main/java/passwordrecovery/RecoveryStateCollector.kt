package passwordrecovery

import app.auth.emailcode.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton

/**
 * Collects the recovery state flow within the scope of the lifecycle-bound block.
 */
internal suspend fun <T> CoroutineScope.collectRecoveryState(
    stateFlow: Flow<T>,
    fragment: PasswordRecoveryCredentialsFragment,
    button: BranotoButton,
) {
    // Suspends until the flow completes or this scope is cancelled.
    stateFlow.collect(StateCollector(this, fragment, button, 10))
}
