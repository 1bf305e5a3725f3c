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
            // The timer starts only when sending succeeds. Failures go to handleFailure instead.
            self.timer.start()
        }
    }
}
