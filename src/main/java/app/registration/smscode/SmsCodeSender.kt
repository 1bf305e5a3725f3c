package app.registration.smscode

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyModel

suspend fun SmsCodeViewModel.sendSmsCode() {
    val phone = registrationModel.phone
    val result: DeferredAction = registerUseCase.run(phone)
    when (result) {
        is DataFlowError -> handleFailure(result.error)
        is DataFlowValue -> result.value as EmptyModel
    }
}
