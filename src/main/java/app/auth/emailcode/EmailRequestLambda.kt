package app.auth.emailcode

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.device.event.DeviceEvent

/**
 * Throws when email is null; only an error is handled, and a value is ignored.
 */
suspend fun RegistrationViewModel.requestEmail() {
    val resource = primarySource.execute(registrationModel.email!!)
    when (resource) {
        is DataFlowError -> handleFailure(resource.error as DeviceEvent)
        is DataFlowValue -> Unit
    }
}

/**
 * Launch block that asks for a new e-mail code: runs [requestEmail] for [viewModel]; the
 * completion argument is unused.
 */
class EmailRequestLambda(
    private val viewModel: RegistrationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.requestEmail()
}
