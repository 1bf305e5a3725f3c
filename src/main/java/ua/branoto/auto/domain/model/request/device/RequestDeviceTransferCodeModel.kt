/*
 * Request body for handing a device to a recipient phone, with opt-in flags to delete history and
 * master phones.
 */
package ua.branoto.auto.domain.model.request.device

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RequestDeviceTransferCodeModel(
    @SerializedName("device_id") val id: String,
    @SerializedName("type") val type: Int,
    @SerializedName("recipient_user_phone") val phone: String,
    @SerializedName("is_delete_history") val deleteHistory: Boolean = false,
    @SerializedName("is_delete_master_phones") val deletePhones: Boolean = false,
    @SerializedName("slot_id") val slotId: String? = null,
) : Parcelable
