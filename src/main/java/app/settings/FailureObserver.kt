package app.settings

import app.coroutines.steps.EmptyModel
import app.auth.emailcode.RegistrationUiHandler

class FailureObserver(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        val action = viewModel.deviceUseCase.execute(EmptyModel())
        // As in DevicesLoader, fold's first argument takes the failure and the second takes the
        // result.
        action.fold(IgnoreEventLambda, RegistrationUiHandler(19, viewModel))
    }
}
