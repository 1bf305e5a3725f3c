/*
 * Sends the stored phone number and the entered PIN to the login-and-timezone use case in one
 * call, paired with a default timezone request. It then routes the outcome to the view model's
 * failure handler or its success-login handler.
 */
package app.pincode

import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import app.coroutines.steps.EmptyModel
import app.device.event.DeviceEvent
import ua.branoto.auto.domain.model.request.user.RequestLoginModel
import ua.branoto.auto.domain.model.request.user.RequestSetTimezoneModel

class LoginRequestLambda(
    private val viewModel: PinCodeLoginViewModel,
    private val pin: String
) : suspend (DispatcherProvider) -> Unit {

    override suspend fun invoke(scope: DispatcherProvider) {
        // With no user security model or no phone number, an empty phone is sent. The handlers
        // cast to DeviceEvent and EmptyModel, so an outcome of any other type fails with
        // ClassCastException.
        viewModel.loginAndSetTimezoneUseCase.execute(
            Pair(
                RequestLoginModel(
                    phone = viewModel.userSecurityModel?.phoneNumber ?: "",
                    password = pin,
                ),
                RequestSetTimezoneModel()
            )
        ).select<Unit>(
            onError = { viewModel.handleFailure(it as DeviceEvent) },
            onValue = { viewModel.handleSuccessLogin(it as EmptyModel) }
        )
    }
}
