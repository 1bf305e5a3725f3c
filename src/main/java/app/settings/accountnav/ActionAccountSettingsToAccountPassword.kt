package app.settings.accountnav

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.branoto.auto.R

/**
 * Navigation action from account settings to the account password screen, carrying its "mode".
 */
data class ActionAccountSettingsToAccountPassword(
    val mode: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_accountPasswordFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("mode", mode)
            return result
        }
}
