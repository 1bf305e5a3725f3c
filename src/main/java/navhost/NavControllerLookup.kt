package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Finds the NavController of the NavHostFragment that an activity's layout holds under the given
 * id. It works from onCreate on, once the layout is set.
 */
object NavControllerLookup {
    @JvmStatic
    fun find(activity: FragmentActivity, navHostId: Int): NavController {
        val host = activity.supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment
            ?: throw IllegalStateException("Activity $activity does not have a NavHostFragment with id $navHostId")
        return host.navController
    }
}
