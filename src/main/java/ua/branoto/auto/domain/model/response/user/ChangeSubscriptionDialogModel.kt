/*
 * Holds the subscription names last shown in a change-subscription dialog and flattens them into a
 * Parcel; reading back goes through the companion's creator.
 */
package ua.branoto.auto.domain.model.response.user

import A6.ModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChangeSubscriptionDialogModel(
    val lastShownMyDevicesSubscriptionName: String = "",
    val lastShownShareDevicesSubscriptionName: String = ""
) : Parcelable {
    companion object {
        // Shared creator; the index picks the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeSubscriptionDialogModel> =
            ModelCreator(22) as Parcelable.Creator<ChangeSubscriptionDialogModel>
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel data carries no field names, so the creator must read these two strings in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(lastShownMyDevicesSubscriptionName)
        writeString(lastShownShareDevicesSubscriptionName)
    }
}
