/*
 * Represents one in-app notification with its text, timestamp, buttons and read state, and parcels
 * it field by field. Nullable strings go in directly, the timestamp gets a presence flag, and the
 * buttons are written as a count plus inline entries.
 */
package ua.branoto.auto.domain.model.response.user

import A6.ModelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InAppNotificationModel(
    val id: String,
    val type: String,
    val tag: String? = null,
    val title: String? = null,
    val message: String? = null,
    val notificationId: String? = null,
    val updatedAt: Long? = null,
    val buttons: List<InAppNotificationButtonModel> = emptyList(),
    val isRead: Boolean
) : Parcelable {
    companion object {
        // Shared creator; the index picks the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InAppNotificationModel> =
            ModelCreator(25) as Parcelable.Creator<InAppNotificationModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(type)
        writeString(tag)
        writeString(title)
        writeString(message)
        writeString(notificationId)
        // A null updatedAt writes only 0. Otherwise 1 is followed by the long, so the reader must
        // check the flag before reading a long.
        if (updatedAt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updatedAt)
        }
        // With two buttons this writes 2, then both buttons' fields back to back. An empty list
        // writes just 0.
        writeInt(buttons.size)
        buttons.forEach {
            it.writeToParcel(this, flags)
        }
        // Stored as an int, 1 for read and 0 for unread.
        writeInt(if (isRead) 1 else 0)
    }
}
