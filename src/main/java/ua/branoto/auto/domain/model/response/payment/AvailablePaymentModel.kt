/*
 * Holds one payment plan's prices, limits and flags, and flattens it into a Parcel for the shared
 * CREATOR to rebuild; any field added or reordered here needs the same change on the reading side.
 */
package ua.branoto.auto.domain.model.response.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import A6.ModelCreator

@Keep
data class AvailablePaymentModel(
    val id: Int,
    val name: String,
    val priceFrom: Double,
    val priceMonth: Double,
    val priceYear: Double,
    val description: String,
    val descriptionOriginal: String,
    val isEnabled: Boolean,
    val maxDevicesCount: Int = 0,
    val maxUsersCount: Int = 0,
    val isOptimal: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeDouble(priceFrom)
        dest.writeDouble(priceMonth)
        dest.writeDouble(priceYear)
        dest.writeString(description)
        dest.writeString(descriptionOriginal)
        // Booleans go out as an Int, 1 or 0, so the reader has to turn that Int back into a
        // Boolean.
        dest.writeInt(if (isEnabled) 1 else 0)
        // Both limits default to 0 when not given and are written either way, so the Parcel layout
        // stays fixed.
        dest.writeInt(maxDevicesCount)
        dest.writeInt(maxUsersCount)
        dest.writeInt(if (isOptimal) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        // Shared creator; the index selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(21) as Parcelable.Creator<AvailablePaymentModel>
    }
}
