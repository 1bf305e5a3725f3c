package emailcode

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

suspend fun emailConfirmationChecker(self: EmailSmsCodeViewModel) {
    when (self.resendCodeUseCase.execute(true)) {
        is DataFlowError -> {
            // errors are ignored here
        }
        is DataFlowValue -> {
            // Only a successful resend sets codeResent. Failures leave it unchanged.
            self.mutableDone.setValue(
                true
            )
        }
    }
}

/** Launch block of the email code screen: runs [emailConfirmationChecker]; the completion argument is unused. */
class EmailConfirmationChecker(
    private val viewModel: EmailSmsCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emailConfirmationChecker(viewModel)
}
