/*
 * Describes one notification button: style, label, action kind, optional action text and optional
 * payload. writeToParcel stores enums by name and puts a presence flag before the payload, so the
 * reader knows whether a nested data block follows.
 */
package ua.branoto.auto.domain.model.response.user

import A6.ModelCreator
import app.model.ActionButtonStyle
import app.model.NotificationButtonStyle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InAppNotificationButtonModel(
    val type: NotificationButtonStyle,
    val text: String,
    val actionType: ActionButtonStyle,
    val action: String? = null,
    val data: InAppNotificationDataModel? = null
) : Parcelable {
    companion object {
        // Shared creator; the index picks the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InAppNotificationButtonModel> =
            ModelCreator(23) as Parcelable.Creator<InAppNotificationButtonModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // The enum goes in as its name text, so the reading side must map that name back to a
        // constant, and renaming a constant breaks the match.
        writeString(type.name)
        writeString(text)
        writeString(actionType.name)
        writeString(action)
        // Flag 0 means nothing follows. Flag 1 is followed by the payload's own fields, written
        // inline rather than as a separate parcelable.
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }
}
