/*
 * Immutable Gson item that pairs a numeric id with an on/off flag, written as "id" and
 * "is_enable"; EditNotificationSettingsModel sends a whole list of these in one request.
 */
package ua.branoto.auto.domain.model.request.device;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class EditNotificationSettingsDataModel {

    @SerializedName("id")
    private final long id;

    @SerializedName("is_enable")
    private final boolean isEnabled;

    public EditNotificationSettingsDataModel(long id, boolean isEnabled) {
        this.id = id;
        this.isEnabled = isEnabled;
    }

    public final long getId() {
        return id;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }
}
