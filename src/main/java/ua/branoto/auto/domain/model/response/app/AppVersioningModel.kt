/*
 * Gson maps the curr_version, min_version and important_version keys onto three nullable strings,
 * each defaulting to null.
 */
package ua.branoto.auto.domain.model.response.app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AppVersioningModel(
    @b_2("curr_version")
    val currentVersion: String? = null,
    @b_2("min_version")
    val minimumVersion: String? = null,
    @b_2("important_version")
    val importantVersion: String? = null
)
