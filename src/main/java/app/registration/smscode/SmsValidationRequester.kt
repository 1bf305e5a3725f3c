package app.registration.smscode

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import ua.branoto.auto.domain.model.request.user.RequestSmsValidationModel

suspend fun SmsCodeViewModel.requestSmsValidation() {
    val phone = registrationModel.phone
    val smsCode = registrationModel.smsCode
    // Phone and code are read from registrationModel at the moment of the call.
    val request = RequestSmsValidationModel(phone, smsCode)
    val result: DeferredAction<*, *> = verifyCodeUseCase.execute(request) as DeferredAction<*, *>
    // Failure goes to handleFailure, success to handleSmsSuccess.
    result.select({ handleFailure(it as DeviceEvent) }, { handleSmsSuccess(it) })
}

/**
 * Launch block of the SMS code check: runs [requestSmsValidation] for [viewModel] in the
 * coroutine it is started in; the completion argument is unused.
 */
class SmsValidationRequester(
    private val viewModel: SmsCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.requestSmsValidation()
}
