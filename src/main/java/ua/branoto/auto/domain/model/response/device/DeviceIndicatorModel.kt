/*
 * Holds an indicator's name, value, state and optional hint, written to a Parcel as four strings.
 */
package ua.branoto.auto.domain.model.response.device

import A6.ModelCreator
import app.device.IndicatorState
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeviceIndicatorModel(
    val name: String,
    val value: String,
    val state: IndicatorState,
    val hint: String? = null
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DeviceIndicatorModel> =
            ModelCreator(16) as Parcelable.Creator<DeviceIndicatorModel>
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(value)
        // The state is stored by name, placing it third, between value and hint.
        writeString(state.name)
        writeString(hint)
    }
}
