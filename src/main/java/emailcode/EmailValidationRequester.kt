package emailcode

import androidx.lifecycle.viewModelScope
import api.AppState
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.sms.verify.MainButtonState
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.user.RequestEditUserSettingsModel
import ua.branoto.auto.domain.model.request.user.RequestEmailValidationModel

/**
 * The button state is reset before the code is checked.
 */
suspend fun emailValidationRequester(self: EmailSmsCodeViewModel) {
    self.mainButtonState.set(
        MainButtonState()
    )

    when (
        val verifyResult = self.verifyCodeUseCase.execute(
            RequestEmailValidationModel(
                email = self.model.email,
                code = self.code,
                sharedValue = AppState.sharedValue
            )
        )
    ) {
        is DataFlowError -> {
            // A failed verification stops here, so no email change or resend happens.
            self.handleFailure(verifyResult.error)
        }
        is DataFlowValue -> {
            when (self.model.mode) {
                // In mode 0 a verified code also changes the email, stores it, then resends. Other
                // modes only resend.
                0 -> {
                    // This runs in its own coroutine, so this function returns before the email
                    // change finishes.
                    self.viewModelScope.launch {
                        when (
                            val changeResult = self.changeEmailUseCase.execute(
                                RequestEditUserSettingsModel(
                                    email = self.model.email
                                )
                            )
                        ) {
                            is DataFlowError -> {
                                self.handleFailure(changeResult.error)
                            }
                            is DataFlowValue -> {
                                // Local user data is updated only after the server accepted the
                                // new email.
                                val userData = self.analyticsTracker.userData.copy(email = self.model.email)
                                self.timerUseCase.saveUserData(userData)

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
