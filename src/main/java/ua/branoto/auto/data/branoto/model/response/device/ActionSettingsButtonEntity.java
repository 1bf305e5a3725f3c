/*
 * Response model for one button in a settings screen: title, subtitle, hint, value, an action with
 * its type, and optional nested data holding a section id. Every field is nullable and has its own
 * JSON key; the no-argument constructor leaves all seven null, and Gson fills in what the reply
 * holds.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ActionSettingsButtonEntity {

    @SerializedName("action")
    private final String action;

    @SerializedName("action_type")
    private final String actionType;

    @SerializedName("data")
    private final ActionButtonDataEntity data;

    @SerializedName("hint")
    private final String hint;

    @SerializedName("sub_title")
    private final String subTitle;

    @SerializedName("title")
    private final String title;

    @SerializedName("value")
    private final String value;

    public ActionSettingsButtonEntity() {
        // Mask 127 sets the seven low bits, so each of the seven arguments becomes null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Positional order is title, subTitle, hint, value, actionType, action, data, which differs
     * from the order in which the fields are declared.
     */
    public ActionSettingsButtonEntity(String str, String str2, String str3, String str4, String str5, String str6, ActionButtonDataEntity actionButtonDataEntity) {
        this.title = str;
        this.subTitle = str2;
        this.hint = str3;
        this.value = str4;
        this.actionType = str5;
        this.action = str6;
        this.data = actionButtonDataEntity;
    }

    /**
     * Bit 1 maps to title, 2 to subTitle, 4 to hint, 8 to value, 16 to actionType, 32 to action
     * and 64 to data; for example, mask 65 nulls title and data and keeps the rest.
     */
    public ActionSettingsButtonEntity(String str, String str2, String str3, String str4, String str5, String str6, ActionButtonDataEntity actionButtonDataEntity, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : actionButtonDataEntity);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActionType() {
        return this.actionType;
    }

    public final ActionButtonDataEntity getData() {
        return this.data;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }
}
