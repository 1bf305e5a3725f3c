/*
 * Immutable Gson-mapped model of one button on an in-app notification. It holds a kind, a label,
 * an action type, an action and an optional nested data entity. Every field may be null, and each
 * getter returns the stored reference unchanged.
 */
package ua.branoto.auto.data.branoto.model.response.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class InAppNotificationButtonEntity {

    private final String action;

    @SerializedName("action_type")
    private final String actionType;

    private final InAppNotificationDataEntity data;
    private final String text;
    private final String type;

    public InAppNotificationButtonEntity() {
        // Mask 31 is binary 11111, which sets all five bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public InAppNotificationButtonEntity(String type, String text, String actionType, String action, InAppNotificationDataEntity data) {
        this.type = type;
        this.text = text;
        this.actionType = actionType;
        this.action = action;
        this.data = data;
    }

    public InAppNotificationButtonEntity(String type, String text, String actionType, String action, InAppNotificationDataEntity data, int mask, DefaultConstructorMarker marker) {
        // Each set bit nulls one argument: 1 type, 2 text, 4 actionType, 8 action, 16 data; the
        // marker is not read.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : actionType, (mask & 8) != 0 ? null : action, (mask & 16) != 0 ? null : data);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final InAppNotificationDataEntity getData() {
        return this.data;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }
}
