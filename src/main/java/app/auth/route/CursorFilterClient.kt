package app.auth.route

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import ua.branoto.auto.presentation.features.auth.login.LoginActivity
import ua.branoto.auto.presentation.features.auth.update.AppUpdateActivity
import ua.branoto.auto.presentation.features.model.NotificationDataModel
import ua.branoto.auto.presentation.features.auth.route.RouteActivity

/**
 * Leaves the launch screen once the route is decided: to the update screen when an update is
 * required (without extras), otherwise to the login screen with the launch's device id,
 * forgot-password flag, widget-devices flag and notification data. The launch screen is finished,
 * so it stays out of the back stack.
 */
class CursorFilterClient(
    private val activity: RouteActivity,
    private val deviceId: String?,
    private val forgotPassword: Boolean
) : FlowCollector<SplashRouteModel?> {

    override suspend fun emit(value: SplashRouteModel?) {
        val route = value ?: return
        val intent = when {
            route.navigateToUpdate -> Intent(activity, AppUpdateActivity::class.java)
            route.navigateToLogin -> Intent(activity, LoginActivity::class.java).apply {
                putExtra("device_id", deviceId)
                putExtra("forgot_password", forgotPassword)
                putExtra("widget_devices", route.navigateToWidgetSettings)
                @Suppress("DEPRECATION")
                val notificationData =
                    activity.intent.extras?.getParcelable<NotificationDataModel>("notification_data")
                if (notificationData != null) putExtra("notification_data", notificationData)
            }
            else -> return
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
