package app.phone

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.ResolvableStep
import app.coroutines.steps.SuccessResult
import app.session.sendUserRequest
import app.usecase.DelegateProvider
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel
import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneValidationModel

/** Asks the backend to send a code for a phone change; the outcome as a step. */
internal suspend fun DelegateProvider.requestNewPhoneCode(model: RequestChangeNewPhoneModel): ResolvableStep =
    sessionRepository.sendUserRequest(model).toPhoneStep()

/** Sends the phone with its code to confirm the change; the outcome as a step. */
internal suspend fun DelegateProvider.validateNewPhone(model: RequestChangeNewPhoneValidationModel): ResolvableStep =
    sessionRepository.sendUserRequest(model).toPhoneStep()

/** A call's outcome as a step: an error becomes ErrorFlowValue, a value SuccessResult (named apart from DeferredAction.toStep, which a call would take over it). */
private fun Any?.toPhoneStep(): ResolvableStep = when (this) {
    is DataFlowError -> ErrorFlowValue(error)
    is DataFlowValue -> SuccessResult(value)
    else -> throw IllegalStateException("Not a call outcome: $this")
}

/**
 * Reads the user's settings again from the backend (showLoading is the force flag of execute, so
 * the cached settings are not reused); the outcome is a DataFlowError or a DataFlowValue.
 */
internal suspend fun app.session.DeviceInitUseCase.getValue(showLoading: Boolean): Any? = execute(showLoading)
