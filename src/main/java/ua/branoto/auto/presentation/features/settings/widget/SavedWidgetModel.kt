/*
 * Parcelable value that ties a widget id to one device's id, type, view type and name, with
 * optional indicators and button settings.
 */
package ua.branoto.auto.presentation.features.settings.widget

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.branoto.auto.domain.model.response.device.DeviceIndicatorModel

@Parcelize
@Keep
data class SavedWidgetModel(
    val widgetId: Int,
    val deviceId: String,
    val deviceType: Int,
    val deviceViewType: Int,
    val deviceName: String,
    val icons: Map<Int, DeviceIndicatorModel>? = null,
    val buttons: WidgetButtonSettingsModel? = null
) : Parcelable
