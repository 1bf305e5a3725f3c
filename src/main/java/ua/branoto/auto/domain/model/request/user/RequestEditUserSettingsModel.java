/*
 * Request body for a partial settings edit: an email, two notification switches and a theme name.
 * All four are nullable, so any subset can be sent. The no-argument constructor passes mask 15,
 * which sets all four default bits, so every field ends up null.
 */
package ua.branoto.auto.domain.model.request.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RequestEditUserSettingsModel {
    @SerializedName("email")
    private final String email;

    @SerializedName("is_notify_on_open_app")
    private final Boolean isForegroundNotificationsEnabled;

    @SerializedName("is_notify_update_info")
    private final Boolean isUpdateNotificationsEnabled;

    /**
     * The theme is a String even though its JSON key is "dark_theme", so the value is sent as
     * text, not as a boolean.
     */
    @SerializedName("dark_theme")
    private final String themeName;

    public RequestEditUserSettingsModel() {
        this(null, null, null, null, 15, null);
    }

    public RequestEditUserSettingsModel(String email, Boolean isForegroundNotificationsEnabled, Boolean isUpdateNotificationsEnabled, String themeName) {
        this.email = email;
        this.isForegroundNotificationsEnabled = isForegroundNotificationsEnabled;
        this.isUpdateNotificationsEnabled = isUpdateNotificationsEnabled;
        this.themeName = themeName;
    }

    // Fills in defaults for the parameters whose bits are set in mask.
    public RequestEditUserSettingsModel(String email, Boolean isForegroundNotificationsEnabled, Boolean isUpdateNotificationsEnabled, String themeName, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter position: 1 is email, 2 the foreground flag, 4 the update flag and
        // 8 the theme name. Example: mask 6 keeps email and themeName and sets both notification
        // flags to null.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : isForegroundNotificationsEnabled, (mask & 4) != 0 ? null : isUpdateNotificationsEnabled, (mask & 8) != 0 ? null : themeName);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getThemeName() {
        return this.themeName;
    }

    public final Boolean isForegroundNotificationsEnabled() {
        return this.isForegroundNotificationsEnabled;
    }

    public final Boolean isUpdateNotificationsEnabled() {
        return this.isUpdateNotificationsEnabled;
    }
}
