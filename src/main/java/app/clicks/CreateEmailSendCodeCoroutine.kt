package app.clicks

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

private suspend fun CreateEmailViewModel.sendEmailCode() {
    val model = registrationModel
    // A null email throws here, before any request is sent.
    when (val result = repository.requestEmailCode(model.email!!)) {
        is DataFlowError -> handleFailure(result.error)
        // The answer's data is not read: the code went out.
        is DataFlowValue -> eventChannel.post(registrationModel)
    }
}

/**
 * Launch block of the e-mail screen's next button: runs [sendEmailCode] for [viewModel]; the
 * completion argument is unused.
 */
class CreateEmailNextTask(
    private val viewModel: CreateEmailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.sendEmailCode()
}
