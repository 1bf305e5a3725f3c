package app.phone

import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import app.auth.emailcode.CountdownTickTimer
import app.request.RequestExecutor
import app.session.DeviceInitUseCase
import app.sms.verify.SmsViewModel
import app.usecase.DelegateProvider
import kotlinx.coroutines.launch

/**
 * The code screen for a new account phone (NewPhoneSmsCodeFragment). The screen hands over the new
 * number once; the code sent to it is checked together with the number, and after that the
 * account's settings are read again and success is set.
 */
class PhoneChangeViewModel(
    /** Asks the backend to send a code to the new phone. */
    @JvmField val newPhoneCodeUseCase: DelegateProvider,
    /** Sends the new phone with its code. */
    @JvmField val newPhoneValidationUseCase: DelegateProvider,
    /** Reads the user's settings again from the backend. */
    @JvmField val deviceInitUseCase: DeviceInitUseCase,
    @JvmField val saveUserUseCase: RequestExecutor,
    @JvmField val userSource: RequestExecutor,
) : SmsViewModel() {

    /** The new phone number; null until the screen hands it over. */
    @JvmField
    var phoneNumber: String? = null

    val phone: String
        get() = phoneNumber ?: ""

    @JvmField
    val timer: CountdownTickTimer = countdownTimer

    /** The number shown as the code's destination. */
    @JvmField
    val credentialsEvent: F_2<Any?> = mutableCredentials as F_2<Any?>

    @Suppress("PropertyName")
    val _buttonState: F_2<Any?>
        get() = mutableMainButtonState as F_2<Any?>

    /** True once the new phone is confirmed and the settings were read again. */
    @JvmField
    val _success: F_2<Boolean> = F_2(false)

    @JvmField
    val success: F_2<Boolean> = _success

    override fun getCodeLength(): Int = 6

    override fun onCodeComplete() {
        val smsCode = code ?: return
        viewModelScope.launch { NewPhoneValidationRequest(this@PhoneChangeViewModel, smsCode).request() }
    }

    override fun resendSmsCode() {
        timer.start()
        viewModelScope.launch { NewPhoneCodeRequest(this@PhoneChangeViewModel).request() }
    }

    /** The backend accepted the code: the new phone is the account's now. */
    fun handleValidatedNewPhone() {
        viewModelScope.launch { ResultCollector(this@PhoneChangeViewModel).collect() }
    }
}
