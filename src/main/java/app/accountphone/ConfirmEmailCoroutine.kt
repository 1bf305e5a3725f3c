package app.accountphone

import app.session.execute

import app.coroutines.steps.ErrorFlowValue
import app.coroutines.steps.SuccessResult

suspend fun AccountPhoneViewModel.confirmEmailCoroutine() {
    when (val result = configRepository.confirmEmail()) {
        is ErrorFlowValue -> {
            handleFailure(result.state)
        }
        is SuccessResult -> {
            // On success, clears emailConfirmed and resets done to false. Errors only reach
            // handleFailure.
            emailConfirmed.value = null
            done.value = false
        }
    }
}

/** Launch block of the account phone screen's main button: runs [confirmEmailCoroutine]. */
class ConfirmEmailCoroutine(
    private val viewModel: AccountPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.confirmEmailCoroutine()
}

/** The phone may change only with a confirmed email; the user's settings are read fresh for that. */
private val AccountPhoneViewModel.configRepository: AccountPhoneViewModel get() = this

/**
 * A failed read is an error; a confirmed email is a success; an unconfirmed one shows the
 * confirm-email warning instead and is neither.
 */
private suspend fun AccountPhoneViewModel.confirmEmail(): Any {
    val result = deviceInitUseCase.execute(true) as app.coroutines.steps.DeferredAction<*, *>
    if (result is app.coroutines.steps.DataFlowError) {
        return ErrorFlowValue(result.error)
    }
    val settings = (result as? app.coroutines.steps.DataFlowValue)?.value as? app.model.UserSettingsModel
    if (settings != null && !settings.isEmailConfirmed) {
        codeRequested.value = true
        done.value = false
        return Unit
    }
    return SuccessResult()
}

/** Opens the phone change (the screen's navigation event). */
private val AccountPhoneViewModel.emailConfirmed get() = navigateEvent
