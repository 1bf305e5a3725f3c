/*
 * Describes one device indicator for display: a drawable resource id, a value text, an
 * IndicatorState and an optional hint. writeToParcel stores them as an int followed by three
 * strings, and CREATOR rebuilds the object from that order.
 */
package ua.branoto.auto.presentation.features.model.device

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import app.devices.model.ModelCreator

import app.device.IndicatorState

@Keep
data class DeviceIndicatorViewState(
    @DrawableRes
    val icon: Int,
    val value: String,
    val state: IndicatorState,
    val hint: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(icon)
        out.writeString(value)
        // The state is written as its name text rather than as an object, so reading it back
        // depends on turning that name into an IndicatorState again.
        out.writeString(state.name)
        out.writeString(hint)
    }

    companion object {
        // Shared creator; the argument selects which model it builds
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DeviceIndicatorViewState> =
            ModelCreator(20) as Parcelable.Creator<DeviceIndicatorViewState>
    }
}
