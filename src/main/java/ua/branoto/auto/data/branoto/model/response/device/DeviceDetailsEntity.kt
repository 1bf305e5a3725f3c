/*
 * Holds a device's details parsed from JSON, each property bound to its key by the aliased
 * SerializedName, with action buttons as a nested list.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so a missing key stays null; mileage arrives as a
 * string.
 */
@Keep
data class DeviceDetailsEntity(
    @b_2("name")
    val name: String? = null,

    @b_2("phone")
    val phone: String? = null,

    @b_2("sn")
    val serial: String? = null,

    @b_2("imei")
    val imei: String? = null,

    @b_2("model")
    val model: String? = null,

    @b_2("ver")
    val version: String? = null,

    @b_2("mileage")
    val mileage: String? = null,

    @b_2("is_mileage_editable")
    val isMileageEditable: Boolean? = null,

    @b_2("is_reboot_editable")
    val isRebootVisible: Boolean? = null,

    @b_2("actions_settings")
    val actionButtons: List<ActionSettingsButtonEntity>? = null,
)
