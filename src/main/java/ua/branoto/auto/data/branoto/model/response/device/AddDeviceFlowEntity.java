/*
 * Response model that drives an add-device form. It holds the input field's title, mask, length
 * limits and keyboard, an optional link from the input, and an info screen with its header,
 * description and action. It also carries the result field key and mask, a method name, footer and
 * error text, and a list of buttons. All 25 fields are nullable and read by Gson from their own
 * keys; several Java names differ from those keys, so the annotation is what decides the JSON
 * name.
 */
package ua.branoto.auto.data.branoto.model.response.device;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.branoto.auto.data.branoto.model.response.user.InAppNotificationButtonEntity;

@Keep
public final class AddDeviceFlowEntity {

    @SerializedName("action_button_text")
    private final String actionButtonText;

    /**
     * Buttons reuse the in-app notification button model; a missing key leaves the list null
     * rather than empty.
     */
    @SerializedName("buttons")
    private final List<InAppNotificationButtonEntity> buttons;

    @SerializedName("description")
    private final String description;

    /**
     * Read from "description_header", not from a key named after the field.
     */
    @SerializedName("description_header")
    private final String descriptionTitle;

    @SerializedName("error_link")
    private final String errorLink;

    /**
     * Read from "input_footer_text".
     */
    @SerializedName("input_footer_text")
    private final String footerText;

    @SerializedName("has_country_picker")
    private final Boolean hasCountryPicker;

    @SerializedName("input_mask")
    private final String inputFieldMask;

    @SerializedName("input_name")
    private final String inputFieldTitle;

    @SerializedName("input_separated")
    private final Boolean isInputFieldSeparated;

    @SerializedName("input_link_value")
    private final String inputLinkData;

    @SerializedName("input_link_text")
    private final String inputLinkText;

    @SerializedName("input_link_type")
    private final String inputLinkType;

    @SerializedName("keyboard_type")
    private final String keyboardType;

    @SerializedName("link_screen_action_button")
    private final String linkScreenActionButton;

    @SerializedName("link_screen_description")
    private final String linkScreenDescription;

    @SerializedName("link_screen_header")
    private final String linkScreenHeader;

    @SerializedName("link_screen_sms")
    private final String linkSms;

    /**
     * Boxed Integer, so an absent "input_max_length" leaves null; unboxing it without a null check
     * would throw NullPointerException, and the same holds for the minimum length.
     */
    @SerializedName("input_max_length")
    private final Integer maxLength;

    /**
     * The key is "method_name" although the field is called method.
     */
    @SerializedName("method_name")
    private final String method;

    @SerializedName("input_min_length")
    private final Integer minLength;

    /**
     * The info link pair comes from the "link_screen_action_value" and "link_screen_action_type"
     * keys, while the input link pair uses "input_link_value" and "input_link_type"; mixing them
     * up swaps the two links.
     */
    @SerializedName("link_screen_action_value")
    private final String infoLinkData;

    @SerializedName("link_screen_action_type")
    private final String infoLinkType;

    /**
     * resultFieldKey and resultFieldMask are filled from "result_field_name" and
     * "result_field_value_mask".
     */
    @SerializedName("result_field_name")
    private final String resultFieldKey;

    @SerializedName("result_field_value_mask")
    private final String resultFieldMask;

    public AddDeviceFlowEntity() {
        // Mask 33554431 sets the 25 low bits, one per parameter, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 33554431, null);
    }

    /**
     * Positional order matches neither the field declarations nor the JSON keys: inputFieldTitle
     * comes first and buttons last, with infoLinkType and infoLinkData between inputLinkType and
     * linkScreenHeader. A new field needs both a position here and a mask bit in the constructor
     * below.
     */
    public AddDeviceFlowEntity(String inputFieldTitle, String inputFieldMask, Boolean isInputFieldSeparated, String inputLinkText, String inputLinkType, String infoLinkType, String infoLinkData, String linkScreenHeader, String linkScreenDescription, String linkScreenActionButton, String inputLinkData, String descriptionTitle, String description, String keyboardType, String resultFieldKey, String resultFieldMask, String method, Integer minLength, Integer maxLength, String footerText, String errorLink, String actionButtonText, Boolean hasCountryPicker, String linkSms, List<InAppNotificationButtonEntity> buttons) {
        this.inputFieldTitle = inputFieldTitle;
        this.inputFieldMask = inputFieldMask;
        this.isInputFieldSeparated = isInputFieldSeparated;
        this.inputLinkText = inputLinkText;
        this.inputLinkType = inputLinkType;
        this.infoLinkType = infoLinkType;
        this.infoLinkData = infoLinkData;
        this.linkScreenHeader = linkScreenHeader;
        this.linkScreenDescription = linkScreenDescription;
        this.linkScreenActionButton = linkScreenActionButton;
        this.inputLinkData = inputLinkData;
        this.descriptionTitle = descriptionTitle;
        this.description = description;
        this.keyboardType = keyboardType;
        this.resultFieldKey = resultFieldKey;
        this.resultFieldMask = resultFieldMask;
        this.method = method;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.footerText = footerText;
        this.errorLink = errorLink;
        this.actionButtonText = actionButtonText;
        this.hasCountryPicker = hasCountryPicker;
        this.linkSms = linkSms;
        this.buttons = buttons;
    }

    /**
     * Each bit of i, counting from value 1, nulls the argument in the same position: 1 is
     * inputFieldTitle, 4 is isInputFieldSeparated, 131072 is minLength, 262144 is maxLength and
     * 16777216 is the button list. For example, i = 3 nulls the title and mask and keeps the rest.
     * The raw List parameter is handed on to the typed constructor.
     */
    public AddDeviceFlowEntity(String str, String str2, Boolean bool, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, Integer num, Integer num2, String str17, String str18, String str19, Boolean bool2, String str20, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : bool, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10, (i & 2048) != 0 ? null : str11, (i & 4096) != 0 ? null : str12, (i & 8192) != 0 ? null : str13, (i & 16384) != 0 ? null : str14, (i & 32768) != 0 ? null : str15, (i & 65536) != 0 ? null : str16, (i & 131072) != 0 ? null : num, (i & 262144) != 0 ? null : num2, (i & 524288) != 0 ? null : str17, (i & 1048576) != 0 ? null : str18, (i & 2097152) != 0 ? null : str19, (i & 4194304) != 0 ? null : bool2, (i & 8388608) != 0 ? null : str20, (i & 16777216) != 0 ? null : list);
    }

    public final String getActionButtonText() {
        return this.actionButtonText;
    }

    public final List<InAppNotificationButtonEntity> getButtons() {
        return this.buttons;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionTitle() {
        return this.descriptionTitle;
    }

    public final String getErrorLink() {
        return this.errorLink;
    }

    public final String getFooterText() {
        return this.footerText;
    }

    public final Boolean getHasCountryPicker() {
        return this.hasCountryPicker;
    }

    public final String getInfoLinkData() {
        return this.infoLinkData;
    }

    public final String getInfoLinkType() {
        return this.infoLinkType;
    }

    public final String getInputFieldMask() {
        return this.inputFieldMask;
    }

    public final String getInputFieldTitle() {
        return this.inputFieldTitle;
    }

    public final String getInputLinkData() {
        return this.inputLinkData;
    }

    public final String getInputLinkText() {
        return this.inputLinkText;
    }

    public final String getInputLinkType() {
        return this.inputLinkType;
    }

    public final String getKeyboardType() {
        return this.keyboardType;
    }

    public final String getLinkScreenActionButton() {
        return this.linkScreenActionButton;
    }

    public final String getLinkScreenDescription() {
        return this.linkScreenDescription;
    }

    public final String getLinkScreenHeader() {
        return this.linkScreenHeader;
    }

    public final String getLinkSms() {
        return this.linkSms;
    }

    public final Integer getMaxLength() {
        return this.maxLength;
    }

    public final String getMethod() {
        return this.method;
    }

    public final Integer getMinLength() {
        return this.minLength;
    }

    public final String getResultFieldKey() {
        return this.resultFieldKey;
    }

    public final String getResultFieldMask() {
        return this.resultFieldMask;
    }

    /**
     * Boolean, so null, true and false are distinct; a missing "input_separated" gives null.
     */
    public final Boolean isInputFieldSeparated() {
        return this.isInputFieldSeparated;
    }
}
