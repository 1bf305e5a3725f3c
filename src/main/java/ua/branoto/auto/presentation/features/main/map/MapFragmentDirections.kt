/*
 * Builds the map screen's navigation actions. Most lead to the account-settings activity with a
 * navigation code and up to four more values. The ones that need a device or a geozone fall back
 * to the support code when that input is null, so every function returns a direction. Sharing
 * requests use a private direction that writes its own arguments bundle.
 */
package ua.branoto.auto.presentation.features.main.map

import android.os.Bundle
import androidx.navigation.NavDirections
import app.map.MapToAccountSettingsAction
import app.map.MapToGeozoneAction
import app.map.MapToMapSettingsAction
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Where the map screen leads: the account-settings activity for help pages, support and sharing
 * requests (by its "navigation" code), map settings, and the geozone screens.
 */
object MapFragmentDirections {
    /** Account-settings activity codes: 3 support, 5 a help page (url, title), 17 a sharing request. */
    private const val NAVIGATION_SUPPORT = 3
    /**
     * Opens a web page; the functions below pass the URL and an empty title with it.
     */
    private const val NAVIGATION_WEB = 5
    private const val NAVIGATION_SHARE_REQUEST = 17
    /**
     * The default help page, used by toMapFragmentFAQ and whenever toMapFragmentFAQDetail gets a
     * null url.
     */
    private const val FAQ_URL = "https://help.example/faq/?webview=true"

    fun toMapFragmentFAQ(): NavDirections =
        MapToAccountSettingsAction(NAVIGATION_WEB, FAQ_URL, "", null, null)

    fun actionToSupportFragment(): NavDirections =
        MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    fun toMapFragmentFAQDetail(url: String?): NavDirections =
        MapToAccountSettingsAction(NAVIGATION_WEB, url ?: FAQ_URL, "", null, null)

    /**
     * A known identifier opens map settings; a null one sends the user to support instead.
     */
    fun actionToIdentifyFragment(identifier: DeviceIdentifierModel?): NavDirections =
        if (identifier != null) MapToMapSettingsAction(identifier)
        else MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    /**
     * There is no geozone yet, so the zone slot is null and the geozone screen opens to add one;
     * without a device the action goes to support.
     */
    fun actionToAddGeoZone(device: DeviceDataModel?, position: MyLatLng?): NavDirections =
        if (device != null) MapToGeozoneAction(null, device, position)
        else MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    /** The zone's screen in edit mode, with the zone and its car (the names AddGeozoneFragmentArgs reads). */
    fun toMapFragmentZoneEdit(geozone: GeoZoneModel?, device: DeviceDataModel?, position: MyLatLng?): NavDirections =
        if (device != null && geozone != null) MapToGeozoneAction(geozone, device, position)
        else MapToAccountSettingsAction(NAVIGATION_SUPPORT, null, null, null, null)

    fun toMapFragmentShareRequest(userDeviceId: String?, userName: String?): NavDirections =
        ShareRequest(userDeviceId, userName)

    /**
     * Its arguments are built afresh on each access; a null device id or name is stored as a null
     * string in the bundle.
     */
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
