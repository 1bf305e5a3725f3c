/*
 * Asks again for an SMS code for the phone in the view model's registration model, and wraps that
 * call in a block that a launch can run.
 */
package app.registration.smscode

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyModel

suspend fun SmsCodeViewModel.sendSmsCode() {
    val phone = registrationModel.phone
    val result: DeferredAction<*, *> = registerUseCase.execute(phone) as DeferredAction<*, *>
    // An error result goes to handleFailure. A value result is only cast to EmptyModel, so success
    // triggers nothing more, and a value of another type throws ClassCastException.
    when (result) {
        is DataFlowError -> handleFailure(result.error)
        is DataFlowValue -> result.value as EmptyModel
    }
}

/**
 * Launch block that sends the SMS code again: runs [sendSmsCode] for [viewModel]; the completion
 * argument is unused.
 */
class SmsCodeSender(
    private val viewModel: SmsCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.sendSmsCode()
}
