/*
 * Verifies the code entered for the model's email, sending the email, the code and the shared app
 * token, after first resetting the main button state to a default. On success, mode 0 saves the
 * email to the user settings in a separate coroutine, updates the timer data with the tracked
 * phone and the new email, then resends the code. Any other mode resends at once, and each failed
 * request goes to handleFailure.
 */
package emailcode

import androidx.lifecycle.viewModelScope
import api.AppState
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.sms.verify.MainButtonState
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.user.RequestEditUserSettingsModel
import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel

suspend fun emailValidationRequester(self: EmailSmsCodeViewModel) {
    self.mutableMainButtonState.setValue(
        MainButtonState()
    )

    when (
        val verifyResult = self.verifyCodeUseCase.execute(
            RequestEmailValidationModel(
                email = self.model.email,
                code = self.code,
                token = AppState.sharedValue
            )
        )
    ) {
        is DataFlowError -> {
            self.handleFailure(verifyResult.error)
        }
        is DataFlowValue -> {
            when (self.model.mode) {
                0 -> {
                    // launch returns at once, so this function finishes before the settings change
                    // does. The change is tied to viewModelScope and is cancelled if the view
                    // model is cleared.
                    self.viewModelScope.launch {
                        // Only the email field of the settings request is filled, and the other
                        // three are passed as null.
                        when (
                            val changeResult = self.changeEmailUseCase.execute(
                                RequestEditUserSettingsModel(
                                    self.model.email, null, null, null
                                )
                            )
                        ) {
                            is DataFlowError -> {
                                self.handleFailure(changeResult.error)
                            }
                            is DataFlowValue -> {
                                val userData = app.model.UserDataModel(self.analyticsTracker.userData.phone, self.model.email)
                                self.timerUseCase.execute(userData)

                                self.resendCode()
                            }
                        }
                    }
                }
                else -> {
                    self.resendCode()
                }
            }
        }
    }
}

/** Launch block of the email code screen: runs [emailValidationRequester]; the completion argument is unused. */
class EmailValidationRequester(
    private val viewModel: EmailSmsCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emailValidationRequester(viewModel)
}
