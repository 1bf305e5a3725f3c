package app.geozone.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeoPushNavigationModel

/** From a geozone's settings to its push-notification settings, with the zone's push model. */
class GeozoneSettingsToPushAction(val model: GeoPushNavigationModel) : NavDirections {
    override val actionId: Int
        get() = R.id.action_geozoneSettingsFragment_to_geozonePushNotificationsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("model", model) }
}
