/*
 * Parcelable navigation argument carrying a device, a setting id, a header and optional parent and
 * data-group ids between screens.
 */
package ua.branoto.auto.presentation.features.settings.device_settings.settings_custom

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.branoto.auto.presentation.features.model.DeviceDataModel

@Keep
@Parcelize
data class DeviceCoreSettingsCustomNavigationModel(
    val deviceData: DeviceDataModel,
    val settingId: Int,
    val header: String,
    val parentId: Int? = null,
    val dataGroupId: Int? = null,
) : Parcelable {

    /**
     * Falls back to settingId when there is no parent: parentId 7 gives 7, while parentId null
     * with settingId 3 gives 3.
     */
    val sectionId: Int
        get() = parentId ?: settingId
}
