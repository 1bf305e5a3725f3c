/*
 * Signs the agreement: invoking the launch block sends a SignAgreementModel built from the view
 * model's version through the repository, then hands an error to handleFailure or signals success
 * by setting messageState.
 */
package app.agreement

import app.coroutines.steps.DataFlowError
import app.session.execute
import app.coroutines.steps.DataFlowValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.user.SignAgreementModel

/**
 * Signing the agreement, launched in the view model's scope; completion is unused.
 */
class ProcessAgreementCoroutine(
    private val viewModel: SignAgreementViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.processAgreementCoroutine()
}

private suspend fun SignAgreementViewModel.processAgreementCoroutine() {
    // Only DataFlowError and DataFlowValue are matched; any other result leaves the view model
    // unchanged.
    when (val result = repository.execute(
        SignAgreementModel(
            version,
        )
    )) {
        is DataFlowError -> {
            handleFailure(result.error)
        }

        is DataFlowValue -> {
            messageState.value = Unit
        }
    }
}
