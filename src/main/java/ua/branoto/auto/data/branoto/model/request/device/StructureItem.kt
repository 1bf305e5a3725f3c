/*
 * One entry of a device screen layout, sent by Gson inside the ms_structure list of
 * EditDeviceScreenSettingEntity.
 */
package ua.branoto.auto.data.branoto.model.request.device

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only position is a var, so an entry can be renumbered in place when the list is reordered.
 */
@Keep
data class StructureItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("position") var position: Int,
    @SerializedName("is_visible")
    val isVisible: Boolean,
    @SerializedName("is_pinned")
    val isPinned: Boolean,
    @SerializedName("items")
    val items: List<SubItem>? = null
)
