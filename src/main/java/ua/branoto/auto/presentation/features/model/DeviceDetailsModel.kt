/*
 * Carries a device's detail fields and writes them to a Parcel in declaration order, with nullable
 * strings passed as they are and the button list written as a count followed by each button's own
 * write. The creator at index 26 builds it back, so any change to this order must be matched on
 * the reading side.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcel
import android.os.Parcelable
import app.geozone.settings.ModelParcelCreator
import androidx.annotation.Keep

@Keep
data class DeviceDetailsModel(
    val id: String = "",
    val type: Int,
    val name: String,
    val sim: String? = null,
    val serial: String? = null,
    val imei: String? = null,
    val model: String? = null,
    val version: String? = null,
    val mileage: String? = null,
    val isMileageEditable: Boolean = false,
    val isRebootVisible: Boolean = false,
    val settingButtons: List<ActionButtonModel> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(type)
            writeString(name)
            // Nullable strings go straight to writeString, so the Parcel itself records a null and
            // no separate presence flag is written.
            writeString(sim)
            writeString(serial)
            writeString(imei)
            writeString(model)
            writeString(version)
            writeString(mileage)
            writeInt(if (isMileageEditable) 1 else 0)
            writeInt(if (isRebootVisible) 1 else 0)
            // The count comes first, then each button in list order; an empty list writes just 0.
            writeInt(settingButtons.size)
            settingButtons.forEach { button ->
                button.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        // the shared creator picks this model by its index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDetailsModel> =
            ModelParcelCreator(26) as Parcelable.Creator<DeviceDetailsModel>
    }
}
