/*
 * Holds a value row from JSON: title and subtitle, the value and its value_type, an editable
 * marker with a confirmation title and message, and a change_screen AddDeviceFlowEntity. The id,
 * type and parentId go to CoreSettingsViewEntity via checkType. The mask constructor nulls skipped
 * arguments and delegates to the full constructor.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.i_2;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ViewValueDataEntity extends CoreSettingsViewEntity {

    @SerializedName("title")
    private final String title;

    @SerializedName("sub_title")
    private final String subTitle;

    /**
     * Read as a String, not a Boolean, and isEditable() returns that text. A caller must interpret
     * it, and a missing key gives null.
     */
    @SerializedName("editable")
    private final String isEditable;

    @SerializedName("editable_confirm_title")
    private final String editableConfirmTitle;

    @SerializedName("editable_confirm_message")
    private final String editableConfirmMessage;

    @SerializedName("value")
    private final String value;

    @SerializedName("value_type")
    private final String valueType;

    /**
     * A nested object that Gson parses into AddDeviceFlowEntity; null when change_screen is
     * absent.
     */
    @SerializedName("change_screen")
    private final AddDeviceFlowEntity changeScreen;

    public ViewValueDataEntity(Integer id, String type, Integer parentId, String title, String subTitle, String isEditable, String editableConfirmTitle, String editableConfirmMessage, String value, String valueType, AddDeviceFlowEntity changeScreen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1024 covers changeScreen. For example, mask 192 = 64 + 128 nulls both confirmation
        // texts while keeping isEditable.
        this((mask & 1) != 0 ? null : id, type, parentId, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : subTitle, (mask & 32) != 0 ? null : isEditable, (mask & 64) != 0 ? null : editableConfirmTitle, (mask & 128) != 0 ? null : editableConfirmMessage, (mask & 256) != 0 ? null : value, (mask & 512) != 0 ? null : valueType, (mask & 1024) != 0 ? null : changeScreen);
    }

    // Checks the type parameter before it is handed to the superclass constructor.
    private static String checkType(String type) {
        i_2.g("type", type);
        return type;
    }

    public final AddDeviceFlowEntity getChangeScreen() {
        return this.changeScreen;
    }

    public final String getEditableConfirmMessage() {
        return this.editableConfirmMessage;
    }

    public final String getEditableConfirmTitle() {
        return this.editableConfirmTitle;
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

    public final String getValueType() {
        return this.valueType;
    }

    public final String isEditable() {
        return this.isEditable;
    }

    public ViewValueDataEntity(Integer id, String type, Integer parentId, String title, String subTitle, String isEditable, String editableConfirmTitle, String editableConfirmMessage, String value, String valueType, AddDeviceFlowEntity changeScreen) {
        // Every field is then assigned directly with no defaulting, so null arguments stay null.
        super(id, checkType(type), parentId);
        this.title = title;
        this.subTitle = subTitle;
        this.isEditable = isEditable;
        this.editableConfirmTitle = editableConfirmTitle;
        this.editableConfirmMessage = editableConfirmMessage;
        this.value = value;
        this.valueType = valueType;
        this.changeScreen = changeScreen;
    }
}
