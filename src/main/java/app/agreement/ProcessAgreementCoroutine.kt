package app.agreement

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.user.SignAgreementModel

private suspend fun SignAgreementViewModel.processAgreementCoroutine() {
    // Sends the current version. An error goes to handleFailure, and success emits Unit on
    // messageState.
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
