/*
 * Describes one screen-settings entry from JSON with its id, ordering position, visibility and
 * pinned flags, and optional nested sub-items.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DeviceScreenSettingsEntity(
    @b_2("id")
    val id: String,

    @b_2("position")
    val position: Int,

    @b_2("is_visible")
    val isVisible: Boolean,

    @b_2("is_pinned")
    val isPinned: Boolean,

    @b_2("items")
    val items: List<DeviceScreenSettingsSubItemEntity>? = null,
)
