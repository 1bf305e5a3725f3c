/*
 * Immutable value holder for the texts, input rules and buttons the change-data screen shows,
 * built from sixteen constructor arguments. Equality and hashing use all sixteen fields, so two
 * instances with the same content count as equal. DcsChangeDataClickListener reads the current
 * instance from the view model's uiState and forwards it to uiEvent when one is present. A new
 * field has to be added to the constructor, equals, hashCode and toString together to keep them
 * consistent.
 */
package alvivan;

import V4.Intrinsics;
import app.util.HashUtils;

import java.util.List;

public final class DcsChangeDataInfoUi {
    public final String buttonText;
    /**
     * Raw list with no element type; it may be null, and hashCode counts a null list as 0.
     */
    public final List buttons;
    public final String currentValue;
    public final String description;
    public final String descriptionTitle;
    /**
     * Optional character; null is allowed, and hashCode counts it as 0.
     */
    public final Character customHintChar;
    public final String footerText;
    public final String header;
    public final String inputFieldMask;
    public final String inputFieldTitle;
    public final String inputLinkText;
    public final boolean isCountryPhoneInput;
    public final boolean isInputFieldSeparated;
    public final String keyboardType;
    /**
     * Boxed and nullable, as is minLength; equals compares them as objects, and hashCode counts
     * null as 0.
     */
    public final Integer maxLength;
    public final Integer minLength;

    /**
     * The seven texts header, inputFieldTitle, inputFieldMask, descriptionTitle, description,
     * keyboardType and footerText are each passed by name to Intrinsics.g before any field is set;
     * the other nine arguments go straight into their fields.
     */
    public DcsChangeDataInfoUi(String header, String currentValue, String inputFieldTitle, String inputFieldMask, boolean isInputFieldSeparated, String inputLinkText, String descriptionTitle, String description, String keyboardType, Integer minLength, Integer maxLength, String footerText, String buttonText, List buttons, Character customHintChar, boolean isCountryPhoneInput) {
        Intrinsics.g("header", header);
        Intrinsics.g("inputFieldTitle", inputFieldTitle);
        Intrinsics.g("inputFieldMask", inputFieldMask);
        Intrinsics.g("descriptionTitle", descriptionTitle);
        Intrinsics.g("description", description);
        Intrinsics.g("keyboardType", keyboardType);
        Intrinsics.g("footerText", footerText);
        this.header = header;
        this.currentValue = currentValue;
        this.inputFieldTitle = inputFieldTitle;
        this.inputFieldMask = inputFieldMask;
        this.isInputFieldSeparated = isInputFieldSeparated;
        this.inputLinkText = inputLinkText;
        this.descriptionTitle = descriptionTitle;
        this.description = description;
        this.keyboardType = keyboardType;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.footerText = footerText;
        this.buttonText = buttonText;
        this.buttons = buttons;
        this.customHintChar = customHintChar;
        this.isCountryPhoneInput = isCountryPhoneInput;
    }

    /**
     * Fields are compared in constructor order, and the first difference returns false; booleans
     * are compared directly, all other fields through Intrinsics.b.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DcsChangeDataInfoUi)) {
            return false;
        }
        DcsChangeDataInfoUi dcsChangeDataInfoUi = (DcsChangeDataInfoUi) other;
        if (!Intrinsics.b(this.header, dcsChangeDataInfoUi.header)) {
            return false;
        }
        if (!Intrinsics.b(this.currentValue, dcsChangeDataInfoUi.currentValue)) {
            return false;
        }
        if (!Intrinsics.b(this.inputFieldTitle, dcsChangeDataInfoUi.inputFieldTitle)) {
            return false;
        }
        if (!Intrinsics.b(this.inputFieldMask, dcsChangeDataInfoUi.inputFieldMask)) {
            return false;
        }
        if (this.isInputFieldSeparated != dcsChangeDataInfoUi.isInputFieldSeparated) {
            return false;
        }
        if (!Intrinsics.b(this.inputLinkText, dcsChangeDataInfoUi.inputLinkText)) {
            return false;
        }
        if (!Intrinsics.b(this.descriptionTitle, dcsChangeDataInfoUi.descriptionTitle)) {
            return false;
        }
        if (!Intrinsics.b(this.description, dcsChangeDataInfoUi.description)) {
            return false;
        }
        if (!Intrinsics.b(this.keyboardType, dcsChangeDataInfoUi.keyboardType)) {
            return false;
        }
        if (!Intrinsics.b(this.minLength, dcsChangeDataInfoUi.minLength)) {
            return false;
        }
        if (!Intrinsics.b(this.maxLength, dcsChangeDataInfoUi.maxLength)) {
            return false;
        }
        if (!Intrinsics.b(this.footerText, dcsChangeDataInfoUi.footerText)) {
            return false;
        }
        if (!Intrinsics.b(this.buttonText, dcsChangeDataInfoUi.buttonText)) {
            return false;
        }
        if (!Intrinsics.b(this.buttons, dcsChangeDataInfoUi.buttons)) {
            return false;
        }
        if (!Intrinsics.b(this.customHintChar, dcsChangeDataInfoUi.customHintChar)) {
            return false;
        }
        return this.isCountryPhoneInput == dcsChangeDataInfoUi.isCountryPhoneInput;
    }

    public final int hashCode() {
        // The hash folds the fields in constructor order, multiplying by 31 between steps; header
        // is hashed directly, so a null header would throw NullPointerException here.
        int hashCode = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.header.hashCode() * 31, 31, this.currentValue), 31, this.inputFieldTitle), 31, this.inputFieldMask);
        // A boolean adds 1 when true and 0 when false before the next multiplication by 31.
        int hashCode2 = (hashCode + (this.isInputFieldSeparated ? 1 : 0)) * 31;
        String linkText = this.inputLinkText;
        // Nullable fields such as inputLinkText, minLength, maxLength, buttonText, buttons and
        // customHintChar add 0 when null instead of throwing.
        int hashCode3 = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash((hashCode2 + (linkText == null ? 0 : linkText.hashCode())) * 31, 31, this.descriptionTitle), 31, this.description), 31, this.keyboardType);
        Integer min = this.minLength;
        int hashCode4 = (hashCode3 + (min == null ? 0 : min.hashCode())) * 31;
        Integer max = this.maxLength;
        int hashCode5 = HashUtils.combineHash((hashCode4 + (max == null ? 0 : max.hashCode())) * 31, 31, this.footerText);
        String text = this.buttonText;
        int hashCode6 = (hashCode5 + (text == null ? 0 : text.hashCode())) * 31;
        List list = this.buttons;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        Character hintChar = this.customHintChar;
        int hashCode8 = (hashCode7 + (hintChar == null ? 0 : hintChar.hashCode())) * 31;
        // Worked example: with hashCode7 = 2 and no hint character, hashCode8 is 62, and the
        // result is 63 if isCountryPhoneInput is true, 62 otherwise; int arithmetic wraps on
        // overflow without error.
        return hashCode8 + (this.isCountryPhoneInput ? 1 : 0);
    }

    public final String toString() {
        // The text lists every field in constructor order, starting with
        // "DcsChangeDataInfoUi(header=".
        StringBuilder sb = new StringBuilder("DcsChangeDataInfoUi(header=");
        sb.append(this.header);
        sb.append(", currentValue=");
        sb.append(this.currentValue);
        sb.append(", inputFieldTitle=");
        sb.append(this.inputFieldTitle);
        sb.append(", inputFieldMask=");
        sb.append(this.inputFieldMask);
        sb.append(", isInputFieldSeparated=");
        sb.append(this.isInputFieldSeparated);
        sb.append(", inputLinkText=");
        sb.append(this.inputLinkText);
        sb.append(", descriptionTitle=");
        sb.append(this.descriptionTitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", keyboardType=");
        sb.append(this.keyboardType);
        sb.append(", minLength=");
        sb.append(this.minLength);
        sb.append(", maxLength=");
        sb.append(this.maxLength);
        sb.append(", footerText=");
        sb.append(this.footerText);
        sb.append(", buttonText=");
        sb.append(this.buttonText);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append(", customHintChar=");
        sb.append(this.customHintChar);
        sb.append(", isCountryPhoneInput=");
        return HashUtils.appendClosing(sb, this.isCountryPhoneInput, ')');
    }
}
