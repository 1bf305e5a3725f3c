package app.changeemail

/**
 * What the change-email screen shows: the button is enabled while the typed address can be
 * submitted, isLoading while a code request runs, and isEmailConfirmed hides the "not confirmed"
 * warning once the account's address is confirmed.
 */
data class ChangeEmailUiState(
    @JvmField val isButtonEnabled: Boolean = false,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isEmailConfirmed: Boolean = true,
)
