/*
 * App-level settings parsed by Gson, which hold both the current user-agreement version and the
 * signed one.
 */
package ua.branoto.auto.data.branoto.model.response.app

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import ua.branoto.auto.data.branoto.model.response.user.NotificationSettingsEntity

/**
 * Every property defaults to null. notifications has no SerializedName, so it maps to the JSON key
 * of the same name.
 */
@Keep
data class AppSettingsEntity(
    val notifications: NotificationSettingsEntity? = null,
    @SerializedName("dark_theme")
    val theme: String? = null,
    @SerializedName("actual_ver_user_agreement")
    val currentAgreementVersion: String? = null,
    @SerializedName("signed_ver_user_agreement")
    val signedAgreementVersion: String? = null
)
