/*
 * Carries the five arguments of the account settings screen and converts them to and from an
 * Android Bundle under the keys "navigation", "url", "title", "identifier" and "model". fromBundle
 * reads each key only when it is present and falls back to 0 or null otherwise. toBundle writes
 * the fields back under the same keys. equals, hashCode and toString cover all five fields, so
 * instances act as plain values.
 */
package app.account.settings;

import V4.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import d1.HashUtils;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class AccountSettingsActivityArgs implements NavArgs {
    public final int navigation;
    public final String url;
    public final String title;
    public final DeviceIdentifierModel identifier;
    public final DeviceDataModel model;

    public AccountSettingsActivityArgs(int i, String str, String str2, DeviceIdentifierModel deviceIdentifierModel, DeviceDataModel deviceDataModel) {
        this.navigation = i;
        this.url = str;
        this.title = str2;
        this.identifier = deviceIdentifierModel;
        this.model = deviceDataModel;
    }

    public static AccountSettingsActivityArgs fromBundle(Bundle bundle) {
        String string;
        DeviceIdentifierModel deviceIdentifierModel;
        // When HashUtils.hasArgument reports no navigation entry, navigation defaults to 0 rather
        // than failing.
        int i = HashUtils.hasArgument(bundle, "bundle", AccountSettingsActivityArgs.class, "navigation") ? bundle.getInt("navigation") : 0;
        String string2 = null;
        // A missing url stays null, the same result getString gives for a key stored with a null
        // value.
        if (bundle.containsKey("url")) {
            string = bundle.getString("url");
        } else {
            string = null;
        }
        if (bundle.containsKey("title")) {
            string2 = bundle.getString("title");
        }
        DeviceDataModel deviceDataModel2 = null;
        if (bundle.containsKey("identifier")) {
            // This check runs only when the key is present. It throws
            // UnsupportedOperationException if DeviceIdentifierModel is neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) && !Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
                throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get is untyped, so a stored value of any other class makes this cast throw
            // ClassCastException.
            deviceIdentifierModel = (DeviceIdentifierModel) bundle.get("identifier");
        } else {
            deviceIdentifierModel = null;
        }
        // Same presence check and type guard as for identifier, so a missing model stays null.
        if (bundle.containsKey("model")) {
            if (!Parcelable.class.isAssignableFrom(DeviceDataModel.class) && !Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
                throw new UnsupportedOperationException(DeviceDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            deviceDataModel2 = (DeviceDataModel) bundle.get("model");
        }
        return new AccountSettingsActivityArgs(i, string, string2, deviceIdentifierModel, deviceDataModel2);
    }

    /**
     * navigation, url and title are always written, even when null. Each model object is written
     * as Parcelable if its class implements Parcelable, otherwise as Serializable. If the class
     * implements neither, the key is left out.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("navigation", this.navigation);
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        if (Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            bundle.putParcelable("identifier", this.identifier);
        } else if (Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            // Reached only when DeviceIdentifierModel is Serializable but not Parcelable.
            bundle.putSerializable("identifier", (Serializable) (Object) this.identifier);
        }
        if (Parcelable.class.isAssignableFrom(DeviceDataModel.class)) {
            bundle.putParcelable("model", this.model);
        } else if (Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
            bundle.putSerializable("model", (Serializable) (Object) this.model);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettingsActivityArgs)) {
            return false;
        }
        AccountSettingsActivityArgs accountSettingsActivityArgs = (AccountSettingsActivityArgs) obj;
        // navigation is compared as an int and the other four fields through Intrinsics.areEqual.
        // Evaluation stops at the first field that differs.
        return this.navigation == accountSettingsActivityArgs.navigation && Intrinsics.areEqual(this.url, accountSettingsActivityArgs.url) && Intrinsics.areEqual(this.title, accountSettingsActivityArgs.title) && Intrinsics.areEqual(this.identifier, accountSettingsActivityArgs.identifier) && Intrinsics.areEqual(this.model, accountSettingsActivityArgs.model);
    }

    public final int hashCode() {
        // Each step multiplies by 31, and a null field adds 0. With navigation=2 and every other
        // field null: 62, then 1922, then 59582, then 1847042, plus 0 gives 1847042. Larger values
        // overflow and wrap as int arithmetic.
        int i = this.navigation * 31;
        String str = this.url;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        DeviceIdentifierModel deviceIdentifierModel = this.identifier;
        int hashCode3 = (hashCode2 + (deviceIdentifierModel == null ? 0 : deviceIdentifierModel.hashCode())) * 31;
        DeviceDataModel deviceDataModel = this.model;
        return hashCode3 + (deviceDataModel != null ? deviceDataModel.hashCode() : 0);
    }

    public final String toString() {
        // Null fields print as "null", for example "AccountSettingsActivityArgs(navigation=0,
        // url=null, ...)".
        return "AccountSettingsActivityArgs(navigation=" + this.navigation + ", url=" + this.url + ", title=" + this.title + ", identifier=" + this.identifier + ", model=" + this.model + ')';
    }
}
