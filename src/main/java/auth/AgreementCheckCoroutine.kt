package auth

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import app.dispatch2.SwitchLambda
import kotlinx.coroutines.CoroutineScope

/**
 * After a sign-in, launched in the view model's scope: the agreement versions of the app settings
 * (the agreement use case's source) decide between the new agreement and the main screen
 * (SwitchLambda kind 10); a failure goes to the screen's failure events.
 */
class AgreementCheckCoroutine(private val viewModel: BasePinCodeViewModel) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.agreementUseCase.sessionRepository.remoteDataSource.loadStatus() as DeferredAction<DeviceEvent, Any?>).select<Unit>(
            onError = { viewModel.handleFailure2(it) },
            onValue = { SwitchLambda(10, viewModel).j(it) }
        )
    }
}
