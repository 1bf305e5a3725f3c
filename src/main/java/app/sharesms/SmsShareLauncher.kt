package app.sharesms

import app.clicks.UiStateCollector
import app.device.remote.SessionRepository

class SmsShareLauncher(
    private val viewModel: ShareSmsCodeViewModel
) {

    /**
     * Throws ClassCastException unless the repository is a SessionRepository.
     */
    suspend operator fun invoke() {
        (viewModel.sessionRepository.repository as SessionRepository).stateFlow.collect(
            UiStateCollector(25, viewModel)
        )
    }

}
