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
            self.codeResent.set(
                true
            )
        }
    }
}
