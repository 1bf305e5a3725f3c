/*
 * Collects the session state flow and passes the userDataModel of each non-null state to the view
 * model's onUserChanged; null states are skipped.
 */
package app.changeemail

import app.device.remote.SessionRepository
import app.presentation.state.StateCollector

class EffectsObserver(private val viewModel: ChangeEmailViewModel) {

    suspend fun observe() {
        (viewModel.settingsRepository.value as SessionRepository).stateFlow
            .collect { settings -> settings?.let { viewModel.onUserChanged(it.userDataModel) } }
    }
}
