/*
 * Checks an entered e-mail code: validateEmail sends the model's e-mail and code through
 * fallbackSource and routes the result to handleFailure or handleEmailSuccess.
 * EmailValidationLambda runs that call as a coroutine launch block.
 */
package app.auth.emailcode

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel

suspend fun RegistrationViewModel.validateEmail() {
    // The e-mail must be set before this runs; a null e-mail throws before any request is made.
    val requestModel = fallbackSource.execute(
        RequestEmailValidationModel(
            registrationModel.email!!,
            registrationModel.emailCode
        )
    )
    (requestModel as DeferredAction<*, *>).select(
        { handleFailure(it as DeviceEvent) },
        { handleEmailSuccess(it) }
    )
}

/**
 * Launch block of the e-mail code check: runs [validateEmail] for [viewModel]; the completion
 * argument is unused.
 */
class EmailValidationLambda(
    private val viewModel: RegistrationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.validateEmail()
}
