/*
 * Immutable data for an input screen in an add-device flow. It holds field title, mask and
 * keyboard type, description texts, optional length limits, footer and links, an optional info
 * button, an optional info screen and an optional button list. It implements Parcelable so it can
 * travel between Android components. writeToParcel emits fields in one fixed order, and whatever
 * reads the parcel back must consume them in exactly that order. getInputMaskDataSize derives a
 * count from the mask on every call.
 */
package ua.branoto.auto.domain.model.response.device;

import A6.ModelCreator;

import V4.i_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.List;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;

@Keep
public final class AddDeviceFlowModel implements Parcelable {
    /**
     * The Parcelable contract requires CREATOR. Its reading logic lives in ModelCreator and has to
     * mirror the write order in writeToParcel below.
     */
    public static final Parcelable.Creator<AddDeviceFlowModel> CREATOR = new ModelCreator(11);
    private final String actionButtonText;
    private final List<InAppNotificationButtonModel> buttons;
    private final String description;
    private final String descriptionTitle;
    private final String errorLink;
    private final String footerText;
    private final boolean hasCountryPicker;
    private final AddDeviceButtonModel infoLinkButton;
    private final AddDeviceInfoScreenModel infoScreenData;
    private final String inputFieldMask;
    private final String inputFieldTitle;
    private final boolean isInputFieldSeparated;
    private final String keyboardType;
    private final Integer maxLength;
    private final String method;
    private final Integer minLength;
    private final String resultFieldKey;
    private final String resultFieldMask;
    private final String sms;

    /**
     * The constructor passes nine Strings to i_2.g by name. Nothing here rules out null for
     * method, actionButtonText, sms, minLength, maxLength, infoLinkButton, infoScreenData or
     * buttons.
     */
    public AddDeviceFlowModel(String inputFieldTitle, String inputFieldMask, boolean isInputFieldSeparated, boolean hasCountryPicker, String descriptionTitle, String description, String keyboardType, String resultFieldKey, String resultFieldMask, String method, Integer minLength, Integer maxLength, String footerText, String errorLink, String actionButtonText, String sms, AddDeviceButtonModel infoLinkButton, AddDeviceInfoScreenModel infoScreenData, List<InAppNotificationButtonModel> buttons) {
        i_2.g("inputFieldTitle", inputFieldTitle);
        i_2.g("inputFieldMask", inputFieldMask);
        i_2.g("descriptionTitle", descriptionTitle);
        i_2.g("description", description);
        i_2.g("keyboardType", keyboardType);
        i_2.g("resultFieldKey", resultFieldKey);
        i_2.g("resultFieldMask", resultFieldMask);
        i_2.g("footerText", footerText);
        i_2.g("errorLink", errorLink);
        this.inputFieldTitle = inputFieldTitle;
        this.inputFieldMask = inputFieldMask;
        this.isInputFieldSeparated = isInputFieldSeparated;
        this.hasCountryPicker = hasCountryPicker;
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
        this.sms = sms;
        this.infoLinkButton = infoLinkButton;
        this.infoScreenData = infoScreenData;
        this.buttons = buttons;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special content flags are
        // reported.
        return 0;
    }

    public final String getActionButtonText() {
        return this.actionButtonText;
    }

    public final List<InAppNotificationButtonModel> getButtons() {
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

    public final boolean getHasCountryPicker() {
        return this.hasCountryPicker;
    }

    public final AddDeviceButtonModel getInfoLinkButton() {
        return this.infoLinkButton;
    }

    public final AddDeviceInfoScreenModel getInfoScreenData() {
        return this.infoScreenData;
    }

    public final String getInputFieldMask() {
        return this.inputFieldMask;
    }

    public final String getInputFieldTitle() {
        return this.inputFieldTitle;
    }

    // Number of 'X' placeholders in the input mask.
    public final int getInputMaskDataSize() {
        // The builder collects only the matching characters, and only its length is used. Example:
        // the mask "XXX-XX" holds five 'X', so the result is 5. A mask with no 'X' gives 0, and a
        // lowercase 'x' is not counted.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.inputFieldMask.length(); i++) {
            char charAt = this.inputFieldMask.charAt(i);
            if (charAt == 'X') {
                sb.append(charAt);
            }
        }
        String placeholders = sb.toString();
        i_2.f("toString(...)", placeholders);
        return placeholders.length();
    }

    public final String getKeyboardType() {
        return this.keyboardType;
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

    public final String getSms() {
        return this.sms;
    }

    public final boolean isInputFieldSeparated() {
        return this.isInputFieldSeparated;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        i_2.g("out", parcel);
        parcel.writeString(this.inputFieldTitle);
        parcel.writeString(this.inputFieldMask);
        // Booleans are written through writeInt as 1 for true and 0 for false.
        parcel.writeInt(this.isInputFieldSeparated ? 1 : 0);
        parcel.writeInt(this.hasCountryPicker ? 1 : 0);
        parcel.writeString(this.descriptionTitle);
        parcel.writeString(this.description);
        parcel.writeString(this.keyboardType);
        parcel.writeString(this.resultFieldKey);
        parcel.writeString(this.resultFieldMask);
        parcel.writeString(this.method);
        // Nullable Integers use a presence flag: 0 alone for null, or 1 followed by the value.
        // Example: minLength 4 writes 1 then 4, while null writes only 0.
        Integer minLength = this.minLength;
        if (minLength == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(minLength);
        }
        Integer maxLength = this.maxLength;
        if (maxLength == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(maxLength);
        }
        // These Strings go through writeString, which accepts null, so actionButtonText and sms
        // need no presence flag.
        parcel.writeString(this.footerText);
        parcel.writeString(this.errorLink);
        parcel.writeString(this.actionButtonText);
        parcel.writeString(this.sms);
        // Nested Parcelables use the same flag scheme and are written inline through their own
        // writeToParcel, with the same flags value.
        AddDeviceButtonModel addDeviceButtonModel = this.infoLinkButton;
        if (addDeviceButtonModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addDeviceButtonModel.writeToParcel(parcel, i);
        }
        AddDeviceInfoScreenModel addDeviceInfoScreenModel = this.infoScreenData;
        if (addDeviceInfoScreenModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addDeviceInfoScreenModel.writeToParcel(parcel, i);
        }
        // A null list writes only the 0 flag and the method returns early. Otherwise it writes 1,
        // then the size, then each button in order, so a reader knows how many entries to consume.
        // Example: two buttons write 1, 2, the first button, then the second.
        List<InAppNotificationButtonModel> list = this.buttons;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator<InAppNotificationButtonModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, i);
        }
    }
}
