/*
 * Holds a user's account settings parsed from JSON: contact details, notification settings, tariff
 * plan data, current and maximum device and user counts, and history and tracking day limits.
 * Gson's SerializedName, imported under a short alias, maps the snake_case JSON keys to properties
 * whose names often differ from them, such as dark_theme to theme (a String) and
 * tariff_plan_free_usage_to to gapTo. Every property is nullable, so callers must handle absent
 * values.
 */
package ua.branoto.auto.data.branoto.model.response.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UserSettingsEntity(
    val phone: String?,
    val email: String?,
    val notifications: NotificationSettingsEntity? = null,
    @b_2("tariff_plan_id") val tariffPlanId: Int? = null,
    @b_2("tariff_plan_name") val tariffPlanName: String? = null,
    @b_2("tariff_plan_paid_to") val tariffPlanPaymentDate: Long? = null,
    @b_2("dark_theme") val theme: String? = null,
    @b_2("is_email_confirmed") val isEmailConfirmed: Boolean? = null,
    @b_2("curr_devices_count") val currentDevicesCount: Int? = null,
    @b_2("max_devices_count") val maxDevicesCount: Int? = null,
    @b_2("curr_users_count") val currentUsersCount: Int? = null,
    @b_2("max_users_count") val maxUsersCount: Int? = null,
    @b_2("history_days_count") val historyDaysLimit: Int? = null,
    @b_2("tracking_days_count") val trackingDaysLimit: Int? = null,
    @b_2("tariff_plan_payment_period") val regularModeNew: String? = null,
    @b_2("tariff_plan_regular_on") val isRegularEnabled: Boolean? = null,
    @b_2("tariff_plan_description") val htmlDescription: String? = null,
    @b_2("tariff_plan_next_payment_price") val price: Double? = null,
    @b_2("tariff_plan_free_usage_to") val gapTo: Long? = null,
    @b_2("promotional") val isPromotional: Boolean? = null,
    @b_2("device_price") val devicePrice: Double? = null,
    @b_2("min_devices_count") val minDeviceCount: Int? = null,
    @b_2("increase_device_count") val increaseDeviceCount: Int? = null,
    @b_2("decrease_device_count") val decreaseDeviceCount: Int? = null,
)
