package ua.branoto.auto.presentation.features.main.map

import android.os.Bundle
import androidx.navigation.NavDirections
import app.map.GeozoneViewState
import app.map.MapToAccountSettingsAction
import app.map.MapToGeozoneAction
import app.map.MapToMapSettingsAction
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Where the map screen leads: the account-settings activity for help pages, support and sharing
 * requests (by its "navigation" code), map settings, and the geozone screens.
 */
object MapFragmentDirections {
    /** Account-settings activity codes: 3 support, 5 a help page (url, title), 17 a sharing request. */
    private const val NAVIGATION_SUPPORT = 3
    private const val NAVIGATION_WEB = 5
    private const val NAVIGATION_SHARE_REQUEST = 17
    private const val FAQ_URL = "https://help.example/faq/?webview=true"

    fun toMapFragmentFAQ(): NavDirections =
        MapToAccountSettingsAction(NAVIGATION_WEB, FAQ_URL, "", null, null)

    fun actionToSupportFragment(): NavDirections =
        MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    fun toMapFragmentFAQDetail(url: String?): NavDirections =
        MapToAccountSettingsAction(NAVIGATION_WEB, url ?: FAQ_URL, "", null, null)

    fun actionToIdentifyFragment(identifier: DeviceIdentifierModel?): NavDirections =
        if (identifier != null) MapToMapSettingsAction(identifier)
        else MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    fun actionToAddGeoZone(device: DeviceDataModel?): NavDirections =
        if (device != null) MapToGeozoneAction(null, device)
        else MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    fun toMapFragmentZoneEdit(geozone: GeozoneViewState, deviceId: String?): NavDirections =
        GeozoneEdit(geozone.id, deviceId)

    fun toMapFragmentShareRequest(userDeviceId: String?, userName: String?): NavDirections =
        ShareRequest(userDeviceId, userName)

    private class GeozoneEdit(val geozoneId: String?, val deviceId: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.action_mapFragment_to_geozone
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("geozoneId", geozoneId)
                putString("deviceId", deviceId)
            }
    }

    private class ShareRequest(val userDeviceId: String?, val userName: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.action_mapFragment_to_accountSettingsActivity
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("navigation", NAVIGATION_SHARE_REQUEST)
                putString("userDeviceId", userDeviceId)
                putString("userName", userName)
            }
    }
}
