/*
 * A child entry in a StructureItem's items list, with its own position and visibility but no pin
 * flag.
 */
package ua.branoto.auto.data.branoto.model.request.device

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("is_visible")
    val isVisible: Boolean
)
