/*
 * Models a settings-screen payload read through Gson: a list of view entities, plus an optional
 * changed_time stamp and optional buttons that reuse the in-app notification button entity.
 */
package ua.branoto.auto.data.branoto.model.response.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationButtonEntity

@Keep
data class CoreSettingsScreenEntity(
    val views: List<CoreSettingsViewEntity>,
    @SerializedName("changed_time")
    val changedTime: Long? = null,
    @SerializedName("buttons")
    val buttons: List<InAppNotificationButtonEntity>? = null
)
