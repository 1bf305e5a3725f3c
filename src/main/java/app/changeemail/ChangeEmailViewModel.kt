package app.changeemail

import android.util.Patterns
import androidx.lifecycle.E_2
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.coroutines.steps.EmptyModel
import app.device.event.DeviceEvent
import app.dialog.BaseViewModel2
import app.model.UserDataModel
import app.request.RequestExecutor
import app.session.ClientProvider
import app.session.DeviceInitUseCase
import app.support.ConfigStore
import distinct.StateFlowImpl
import distinct.o
import kotlinx.coroutines.launch
import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel

/**
 * The change-email screen (ChangeEmailFragment). The user types a new address; a valid one that
 * differs from the account's address enables the button, and submitting asks the backend to send
 * a confirmation code to it, after which the screen goes on to the code screen with a
 * ConfirmEmailModel. The "not confirmed" warning's action asks for a code for the account's
 * current address instead (validEmail set, mode 1).
 */
class ChangeEmailViewModel(
    configStore: ConfigStore,
    userSource: RequestExecutor,
    @JvmField val analytics: Analytics,
    /** Marks the e-mail change as done in the local settings (true) or not (false). */
    @JvmField val emailValidator: DeviceInitUseCase,
    /** Requests a confirmation code for an address. */
    @JvmField val phoneValidator: ClientProvider,
    /** Holds the session repository whose settings say whether the address is confirmed. */
    @JvmField val settingsRepository: RequestExecutor,
) : BaseViewModel2(configStore) {

    @JvmField
    var user: UserDataModel = userSource.B()

    /** The address the next code goes to: what the user typed, or the account's own address. */
    @JvmField
    var email: String? = null

    /** True when email is a new, well-formed address (a change, mode 0). */
    @JvmField
    var isValidEmail: Boolean = false

    /** Set by the warning's action: the next submit confirms the account's current address. */
    @JvmField
    var validEmail: Boolean = false

    private val uiStateFlow = StateFlowImpl(ChangeEmailUiState())

    @JvmField
    val uiState: o = o(uiStateFlow)

    /** The account's current address, shown above the input. */
    @JvmField
    val emailFlow: F_2<String> = F_2(user.email)

    /** The address was changed; the screen shows the "e-mail changed" dialog. */
    @JvmField
    val emailResult: E_2<Any?> = E_2(1)

    /** The typed address can't be submitted; the screen puts the focus back on the input. */
    @JvmField
    val confirmMessageLive: E_2<Any?> = E_2(1)

    /** A code was sent; the screen opens the code screen with this model. */
    @JvmField
    val confirmEmailEvent: E_2<ConfirmEmailModel> = E_2(1)

    @JvmField
    val emailMessageLive: E_2<ConfirmEmailModel> = confirmEmailEvent

    init {
        viewModelScope.launch { EffectsObserver(this@ChangeEmailViewModel).observe() }
    }

    /** The input changed: remembers the text and enables the button for a valid new address. */
    fun onEmailChanged(text: String?) {
        val typed = text?.trim()
        email = if (typed.isNullOrEmpty()) null else typed
        validEmail = false
        isValidEmail = isNewAddress(typed, user.email)
        uiStateFlow.value = (uiStateFlow.value as ChangeEmailUiState).copy(isButtonEnabled = isValidEmail)
    }

    /** The account's settings were read again: whether its address is confirmed. */
    fun onEmailConfirmed(confirmed: Boolean) {
        uiStateFlow.value = (uiStateFlow.value as ChangeEmailUiState).copy(isEmailConfirmed = confirmed)
    }

    fun submitEmail() {
        val address = if (validEmail) user.email else email
        if (address == null || !(validEmail || isValidEmail)) {
            confirmMessageLive.k(null)
            return
        }
        email = address
        if (validEmail) {
            isValidEmail = false
        }
        setLoading(true)
        viewModelScope.launch { ObserveEmailCodeResults(this@ChangeEmailViewModel, address).observe() }
    }

    override fun handleFailure(failure: DeviceEvent) {
        setLoading(false)
        super.handleFailure(failure)
    }

    /** A code was sent to email: mode 0 for a new address, 1 to confirm the current one. */
    fun handleEmailCodeRequested(@Suppress("UNUSED_PARAMETER") result: Any?) {
        setLoading(false)
        val address = email ?: return
        confirmEmailEvent.k(ConfirmEmailModel(address, if (!isValidEmail) 1 else 0))
    }

    /** The session's user changed: a new address means the change went through. */
    fun onUserChanged(newUser: UserDataModel) {
        if (newUser.email != user.email) {
            user = newUser
            emailFlow.k(newUser.email)
            emailResult.k(null)
        }
    }

    private fun setLoading(loading: Boolean) {
        val state = uiStateFlow.value as ChangeEmailUiState
        uiStateFlow.value = state.copy(isLoading = loading, isButtonEnabled = !loading && isValidEmail)
    }

    companion object {
        /** A well-formed address that differs (ignoring case) from the account's current one. */
        @JvmStatic
        fun isNewAddress(text: String?, current: String?): Boolean {
            if (text.isNullOrBlank()) return false
            if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) return false
            return !text.equals(current, ignoreCase = true)
        }
    }
}
