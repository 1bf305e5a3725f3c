package app.loginerror

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.menu.compat.ReceiverHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.response.app.AppVersioningModel

/**
 * The login error screen's version check, launched in the view model's scope; completion is
 * unused.
 */
class VersionCheckCollector(
    private val viewModel: LoginErrorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Precondition: the repository's receiver is the version check (AppComponentImpl
        // provideApiService), or this cast throws ClassCastException.
        val versionCheck = viewModel.repository.receiver as ReceiverHolder
        // Failure goes to handleFailure, success to handleVersion.
        when (val result = versionCheck.fetch()) {
            is DataFlowError -> viewModel.handleFailure(result.error)
            is DataFlowValue -> viewModel.handleVersion(result.value as AppVersioningModel)
        }
    }
}
