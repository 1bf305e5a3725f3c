/*
 * Carries eight sharing permission flags for a device between Android components by flattening
 * them into a Parcel. writeToParcel emits one int per flag in declaration order. CREATOR, built by
 * ModelCreator, is what Android uses to rebuild the model, so its reads must follow that same
 * order.
 */
package ua.branoto.auto.presentation.features.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.devices.model.ModelCreator

@Keep
data class SharingDeviceSettingsModel(
    val isDeviceInfo: Boolean,
    val isDeviceLocation: Boolean,
    val isDeviceTracking: Boolean,
    val isDeviceGeozones: Boolean,
    val isDeviceEvents: Boolean,
    val isDeviceControl: Boolean,
    val isDeviceSettings: Boolean,
    val isDeviceSettingsAvailable: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each flag becomes 1 for true or 0 for false, so eight flags that are all true write eight
     * 1s. Adding or moving a field shifts every later int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isDeviceInfo) 1 else 0)
        out.writeInt(if (isDeviceLocation) 1 else 0)
        out.writeInt(if (isDeviceTracking) 1 else 0)
        out.writeInt(if (isDeviceGeozones) 1 else 0)
        out.writeInt(if (isDeviceEvents) 1 else 0)
        out.writeInt(if (isDeviceControl) 1 else 0)
        out.writeInt(if (isDeviceSettings) 1 else 0)
        out.writeInt(if (isDeviceSettingsAvailable) 1 else 0)
    }

    companion object {
        // Shared creator; the argument selects which model it builds
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SharingDeviceSettingsModel> =
            ModelCreator(5) as Parcelable.Creator<SharingDeviceSettingsModel>
    }
}
