/*
 * Holds two notification preferences, each read from the JSON key in its annotation. Both are
 * boxed Booleans that may be null, so null is distinct from false.
 */
package ua.branoto.auto.data.branoto.model.response.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class NotificationSettingsEntity {

    @SerializedName("is_notify_on_open_app")
    private final Boolean isForegroundEnabled;

    @SerializedName("is_notify_update_info")
    private final Boolean isUpdateNotificationEnabled;

    public NotificationSettingsEntity() {
        // Mask 3 sets both bits, so both flags start null.
        this(null, null, 3, null);
    }

    public NotificationSettingsEntity(Boolean isForegroundEnabled, Boolean isUpdateNotificationEnabled) {
        this.isForegroundEnabled = isForegroundEnabled;
        this.isUpdateNotificationEnabled = isUpdateNotificationEnabled;
    }

    public NotificationSettingsEntity(Boolean isForegroundEnabled, Boolean isUpdateNotificationEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls isForegroundEnabled and bit 2 nulls isUpdateNotificationEnabled; mask 2
        // keeps only the first argument.
        this((mask & 1) != 0 ? null : isForegroundEnabled, (mask & 2) != 0 ? null : isUpdateNotificationEnabled);
    }

    public final Boolean isForegroundEnabled() {
        return this.isForegroundEnabled;
    }

    public final Boolean isUpdateNotificationEnabled() {
        return this.isUpdateNotificationEnabled;
    }
}
