/*
 * Holds a dashboard entry's name, indicator state and optional hint, written to a Parcel as three
 * strings.
 */
package ua.branoto.auto.domain.model.response.device

import A6.ModelCreator
import app.device.IndicatorState
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DeviceDashboardModel(
    val name: String,
    val state: IndicatorState,
    val hint: String? = null
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DeviceDashboardModel> =
            ModelCreator(14) as Parcelable.Creator<DeviceDashboardModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        // The state goes in as its name string, so unparcelling must map that name back to a
        // state.
        writeString(state.name)
        writeString(hint)
    }
}
