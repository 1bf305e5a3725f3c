package app.registration.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.branoto.auto.R

/**
 * Navigation action from the phone-number screen back to the password login screen, for a phone
 * number that already has an account. The login screen reads it as its "phone" argument.
 */
data class PhoneNumberAction(
    val phone: String
) : NavDirections {

    override val actionId: Int = R.id.action_createPhoneNumberFragment_to_passwordLoginFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phone", this.phone)
            return result
        }
}
