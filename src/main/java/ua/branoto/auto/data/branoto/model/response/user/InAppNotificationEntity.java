/*
 * Immutable Gson model of one in-app notification. The constructor requires an id and a type, and
 * optionally takes a tag, title, message, update time, read flag, notification id and a list of
 * InAppNotificationButtonEntity items. The constructor stores the buttons list by reference and
 * getButtons returns that same reference.
 */
package ua.branoto.auto.data.branoto.model.response.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class InAppNotificationEntity {

    private final String id;

    @SerializedName("is_read")
    private final Boolean isRead;

    private final String message;

    @SerializedName("notificationId")
    private final String notificationId;
    private final String tag;
    private final String title;
    private final String type;
    private final Long updatedAt;
    private final List<InAppNotificationButtonEntity> buttons;

    public InAppNotificationEntity(String id, String type, String tag, String title, String message, Long updatedAt, List<InAppNotificationButtonEntity> buttons, Boolean isRead, String notificationId) {
        // Id and type are checked before any field is assigned; they are the only two parameters
        // the constructor checks.
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        this.id = id;
        this.type = type;
        this.tag = tag;
        this.title = title;
        this.message = message;
        this.updatedAt = updatedAt;
        this.buttons = buttons;
        this.isRead = isRead;
        this.notificationId = notificationId;
    }

    public InAppNotificationEntity(String id, String type, String tag, String title, String message, Long updatedAt, List buttons, Boolean isRead, String notificationId, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so id and type always pass through unchanged. Bits 4
        // through 256 null tag, title, message, updatedAt, buttons, isRead and notificationId in
        // that order; for example, mask 48 nulls message and updatedAt.
        this(id, type, (mask & 4) != 0 ? null : tag, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : message, (mask & 32) != 0 ? null : updatedAt, (mask & 64) != 0 ? null : buttons, (mask & 128) != 0 ? null : isRead, (mask & 256) != 0 ? null : notificationId);
    }

    public final List<InAppNotificationButtonEntity> getButtons() {
        return this.buttons;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Returns the boxed flag, which can be null, so callers that unbox it must handle null first.
     */
    public final Boolean isRead() {
        return this.isRead;
    }
}
