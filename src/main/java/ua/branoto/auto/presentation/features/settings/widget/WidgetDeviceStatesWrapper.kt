/*
 * Wraps a list of device states in one Parcelable object, empty by default.
 */
package ua.branoto.auto.presentation.features.settings.widget

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class WidgetDeviceStatesWrapper(
    val list: List<WidgetDeviceStateModel> = listOf()
) : Parcelable
