/*
 * Immutable value object holding twelve settings for one input screen: title, mask, link,
 * description and footer texts, keyboard type, optional minimum and maximum lengths, two flags and
 * a raw list of buttons. The constructor stores every argument as given. equals, hashCode and
 * toString each cover all twelve fields in constructor order, so instances built from equal
 * arguments compare equal, hash alike and print alike.
 */
package app.devices.fetch;

import util.HashUtils;
import V4.Intrinsics;

import java.util.List;

public final class AddDeviceCustomUi {
    /**
     * Raw list that the constructor does not pass to checkNotNullParameter; hashCode accepts null
     * here and gives it a hash of 0.
     */
    public final List buttons;
    public final String description;
    public final String descriptionTitle;
    public final String footerText;
    public final String inputFieldMask;
    public final String inputFieldTitle;
    /**
     * The one String field that the constructor does not pass to checkNotNullParameter; hashCode
     * treats a null value as 0.
     */
    public final String inputLinkText;
    public final boolean isCountryPhoneInput;
    public final boolean isInputFieldSeparated;
    public final String keyboardType;
    /**
     * Both length bounds are nullable Integers and no check here relates them, so a maxLength
     * below minLength is stored as given.
     */
    public final Integer maxLength;
    public final Integer minLength;

    /**
     * Arguments follow the order inputFieldTitle, inputFieldMask, isInputFieldSeparated,
     * inputLinkText, descriptionTitle, description, keyboardType, minLength, maxLength,
     * footerText, isCountryPhoneInput, buttons, which differs from the field declaration order;
     * several String slots sit together, so swapped positional arguments still compile.
     */
    public AddDeviceCustomUi(String str, String str2, boolean z, String str3, String str4, String str5, String str6, Integer num, Integer num2, String str7, boolean z2, List list) {
        Intrinsics.checkNotNullParameter("inputFieldTitle", str);
        Intrinsics.checkNotNullParameter("inputFieldMask", str2);
        Intrinsics.checkNotNullParameter("descriptionTitle", str4);
        Intrinsics.checkNotNullParameter("description", str5);
        Intrinsics.checkNotNullParameter("keyboardType", str6);
        Intrinsics.checkNotNullParameter("footerText", str7);
        this.inputFieldTitle = str;
        this.inputFieldMask = str2;
        this.isInputFieldSeparated = z;
        this.inputLinkText = str3;
        this.descriptionTitle = str4;
        this.description = str5;
        this.keyboardType = str6;
        this.minLength = num;
        this.maxLength = num2;
        this.footerText = str7;
        this.isCountryPhoneInput = z2;
        this.buttons = list;
    }

    /**
     * Compares fields in constructor order and returns false at the first mismatch, using areEqual
     * for every object field and == for the two booleans.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDeviceCustomUi)) {
            return false;
        }
        AddDeviceCustomUi addDeviceCustomUi = (AddDeviceCustomUi) obj;
        if (!Intrinsics.areEqual(this.inputFieldTitle, addDeviceCustomUi.inputFieldTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputFieldMask, addDeviceCustomUi.inputFieldMask)) {
            return false;
        }
        if (this.isInputFieldSeparated != addDeviceCustomUi.isInputFieldSeparated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputLinkText, addDeviceCustomUi.inputLinkText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionTitle, addDeviceCustomUi.descriptionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, addDeviceCustomUi.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyboardType, addDeviceCustomUi.keyboardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minLength, addDeviceCustomUi.minLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLength, addDeviceCustomUi.maxLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footerText, addDeviceCustomUi.footerText)) {
            return false;
        }
        if (this.isCountryPhoneInput != addDeviceCustomUi.isCountryPhoneInput) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttons, addDeviceCustomUi.buttons)) {
            return false;
        }
        return true;
    }

    /**
     * Works through the fields in the same order as equals, multiplying the running value by 31
     * between fields, with HashUtils.combine folding in the non-null Strings. A true flag adds 1
     * and false adds 0, and a null nullable field adds 0; for example a running value of 100 with
     * isInputFieldSeparated true gives (100 + 1) * 31 = 3131.
     */
    @Override
    public final int hashCode() {
        int combine = HashUtils.combine(this.inputFieldTitle.hashCode() * 31, 31, this.inputFieldMask);
        int i = this.isInputFieldSeparated ? 1 : 0;
        int i2 = (combine + i) * 31;
        String str = this.inputLinkText;
        int combine2 = HashUtils.combine(HashUtils.combine(HashUtils.combine((i2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.descriptionTitle), 31, this.description), 31, this.keyboardType);
        Integer num = this.minLength;
        int hashCode = (combine2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxLength;
        int combine3 = HashUtils.combine((hashCode + (num2 == null ? 0 : num2.hashCode())) * 31, 31, this.footerText);
        int i3 = this.isCountryPhoneInput ? 1 : 0;
        int i4 = (combine3 + i3) * 31;
        List list = this.buttons;
        // A field added to equals needs a matching step in this chain, or equal objects could hash
        // differently.
        return i4 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Output has the form AddDeviceCustomUi(inputFieldTitle=..., ..., buttons=...), and
     * HashUtils.appendList is given the builder, the button list and the closing ')'.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddDeviceCustomUi(inputFieldTitle=");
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
        sb.append(", isCountryPhoneInput=");
        sb.append(this.isCountryPhoneInput);
        sb.append(", buttons=");
        return HashUtils.appendList(sb, this.buttons, ')');
    }
}
