/*
 * Coroutine body that calls loadHistory on the device use case's remote data source, casts the
 * result to a DeferredAction and folds it: the first callback ignores its value, the second passes
 * it to a RegistrationUiHandler bound to the view model.
 */
package app.settings

import app.auth.emailcode.RegistrationUiHandler

class FailureObserver(private val viewModel: SettingsViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(viewModel: SettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The unread in-app notifications count (a CountModel) from the session's user service.
        val action = viewModel.deviceUseCase.sessionRepository.remoteDataSource.loadHistory() as app.coroutines.steps.DeferredAction<*, *>
        action.fold(IgnoreEventLambda.INSTANCE, RegistrationUiHandler(19, viewModel))
    }
}
