/*
 * Carries the optional device, user-device and notification ids that a button can pass along,
 * parcelled as three nullable strings.
 */
package ua.branoto.auto.domain.model.response.user

import A6.ModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InAppNotificationDataModel(
    val deviceId: String? = null,
    val userDeviceId: String? = null,
    val notificationId: String? = null
) : Parcelable {
    companion object {
        // Shared creator; the index picks the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InAppNotificationDataModel> =
            ModelCreator(24) as Parcelable.Creator<InAppNotificationDataModel>
    }

    override fun describeContents(): Int = 0

    /**
     * The button model calls this inline after its flag of 1, so these fields sit inside the
     * button's parcel data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(deviceId)
        writeString(userDeviceId)
        writeString(notificationId)
    }
}
