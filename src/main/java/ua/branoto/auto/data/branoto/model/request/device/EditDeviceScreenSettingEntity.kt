package ua.branoto.auto.data.branoto.model.request.device

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditDeviceScreenSettingEntity(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("ms_structure")
    val msStructure: List<StructureItem>
) {
    /** The same entity by the name the screen-settings save passes its items with. */
    constructor(deviceId: String, structure: List<StructureItem>, vararg unused: Unit) : this(deviceId, structure)
}
