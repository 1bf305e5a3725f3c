/*
 * Holds a list of NotificationsGroupEntity items plus two flags read from "is_pn_active" and
 * "is_detail_push_settings_available". The list field has no @SerializedName, so Gson matches it
 * by field name through its naming policy, while the two flags use their annotated keys. All three
 * start null and stay null when the JSON omits them.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class NotificationsGroupWrapperEntity {

    private final List<NotificationsGroupEntity> data;

    @SerializedName("is_pn_active")
    private final Boolean isNotificationsEnabled;

    @SerializedName("is_detail_push_settings_available")
    private final Boolean isDetailsEditAvailable;

    public NotificationsGroupWrapperEntity() {
        // Mask 7 sets bits 1, 2 and 4, so list, isNotificationsEnabled and isDetailsEditAvailable
        // all become null.
        this(null, null, null, 7, null);
    }

    public NotificationsGroupWrapperEntity(
        List<NotificationsGroupEntity> data,
        Boolean isNotificationsEnabled,
        Boolean isDetailsEditAvailable
    ) {
        this.data = data;
        this.isNotificationsEnabled = isNotificationsEnabled;
        this.isDetailsEditAvailable = isDetailsEditAvailable;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public NotificationsGroupWrapperEntity(
        List list,
        Boolean isNotificationsEnabled,
        Boolean isDetailsEditAvailable,
        int i,
        DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(
                (i & 1) != 0 ? null : list,
                (i & 2) != 0 ? null : isNotificationsEnabled,
                (i & 4) != 0 ? null : isDetailsEditAvailable
        );
    }

    /**
     * Returns null, not an empty list, when the data key is absent.
     */
    public final List<NotificationsGroupEntity> getData() {
        return data;
    }

    public final Boolean isDetailsEditAvailable() {
        return isDetailsEditAvailable;
    }

    public final Boolean isNotificationsEnabled() {
        return isNotificationsEnabled;
    }

}
