package login;

import android.content.SharedPreferences;

import androidx.lifecycle.e0_2;

import app.branoto.security.AppSecurityHelper;
import app.device.remote.SessionRepository;

import app.request.RequestExecutor;

import ua.branoto.auto.presentation.features.model.NotificationDataModel;

/**
 * The login activity's shared view model. LoginActivity copies its launch extras here
 * (device_id, forgot_password, widget_devices, notification_data) before the navigation graph is
 * set, and the login screens read them back. hasPassword tells the activity that a signed-in user
 * has a PIN code, so the graph starts at the PIN screen instead of the password form.
 */
public final class PasswordViewModel extends e0_2 {
    /** The "device_id" extra: the device to open after login. */
    public String pinCode;
    /** The "forgot_password" extra: the password form goes straight on to password recovery. */
    public boolean isEditing;
    /** The "widget_devices" extra: login was started from a home-screen widget. */
    public boolean isVerified;
    /** The "notification_data" extra: the push notification that opened the app. */
    public NotificationDataModel notificationData;
    public final boolean hasPassword;
    public final RequestExecutor sessionRepository;
    public final AppSecurityHelper securityHelper;

    public PasswordViewModel(RequestExecutor requestExecutor, AppSecurityHelper appSecurityHelper) {
        this.sessionRepository = requestExecutor;
        this.securityHelper = appSecurityHelper;
        // Read once here: a user who signed in before and set a PIN code unlocks with the PIN.
        SharedPreferences preferences = (SharedPreferences) ((SessionRepository) requestExecutor.repository).getPreferences().sharedPreferences;
        this.hasPassword = preferences.getBoolean("is_user_logged_in", false) && appSecurityHelper.isPinEnabled();
    }
}
