package ua.branoto.auto.data.branoto.model.request.device

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditDeviceScreenSettingEntity(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("ms_structure")
    val msStructure: List<StructureItem>
)
