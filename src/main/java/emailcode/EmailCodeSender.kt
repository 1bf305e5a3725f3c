/*
 * Asks sendCodeUseCase to send a code to the model's email. Only a DataFlowValue starts the view
 * model's timer, while a DataFlowError goes to handleFailure and leaves the timer untouched.
 */
package emailcode

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue

suspend fun emailCodeSender(self: EmailSmsCodeViewModel) {
    val email = self.model.email

    when (val result = self.sendCodeUseCase.execute(email)) {
        is DataFlowError -> {
            self.handleFailure(result.error)
        }
        is DataFlowValue -> {
            self.timer.start()
        }
    }
}

/** Launch block of the email code screen: runs [emailCodeSender]; the completion argument is unused. */
class EmailCodeSender(
    private val viewModel: EmailSmsCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the work runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emailCodeSender(viewModel)
}
