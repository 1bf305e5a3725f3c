/*
 * Navigation directions to the account screen, bundling a screen number, URL, title, device
 * identifier and device model as arguments. getArguments writes each field under a fixed key and
 * chooses parcel or serializable storage for the two model types by checking their classes at
 * runtime. equals, hashCode and toString all cover the same five fields, so two actions with equal
 * fields count as the same.
 */
package app.settings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class SettingsToAccountAction implements NavDirections {
    public final DeviceIdentifierModel identifier;

    public final DeviceDataModel model;

    /**
     * Screen number, stored under the "navigation" key.
     */
    public final int navigation;
    public final String title;
    public final String url;

    public SettingsToAccountAction(int navigation, String url, String title, DeviceIdentifierModel identifier, DeviceDataModel model) {
        this.navigation = navigation;
        this.url = url;
        this.title = title;
        this.identifier = identifier;
        this.model = model;
    }

    @Override
    public int getActionId() {
        // Fixed action id, the same for every instance whatever its fields.
        return 2131362038;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("navigation", this.navigation);
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // parcel; a type implementing neither leaves its key out of the bundle.
        if (Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            bundle.putParcelable("identifier", (Parcelable) this.identifier);
        } else if (Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            bundle.putSerializable("identifier", (Serializable) (Object) this.identifier);
        }
        if (Parcelable.class.isAssignableFrom(DeviceDataModel.class)) {
            bundle.putParcelable("model", (Parcelable) this.model);
        } else if (Serializable.class.isAssignableFrom(DeviceDataModel.class)) {
            bundle.putSerializable("model", (Serializable) (Object) this.model);
        }
        return bundle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SettingsToAccountAction that = (SettingsToAccountAction) object;
        if (this.navigation != that.navigation) {
            return false;
        }
        // Null-safe comparison: two null URLs are equal, but a null and a non-null URL are not.
        if (this.url != null ? !this.url.equals(that.url) : that.url != null) {
            return false;
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        if (this.identifier != null ? !this.identifier.equals(that.identifier) : that.identifier != null) {
            return false;
        }
        // The last field's result is returned directly, with both null counting as equal.
        if (this.model != null) {
            return this.model.equals(that.model);
        }
        if (that.model == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.navigation;
        // Folds the fields with multiplier 31 in the order navigation, url, title, identifier,
        // model, with null fields adding 0; for example navigation 1 with all others null gives
        // 31^4 = 923521.
        int result2 = (31 * ((31 * ((31 * ((31 * result) + (this.url != null ? this.url.hashCode() : 0))) + (this.title != null ? this.title.hashCode() : 0))) + (this.identifier != null ? this.identifier.hashCode() : 0))) + (this.model != null ? this.model.hashCode() : 0);
        return result2;
    }

    public String toString() {
        // Prints the five fields in the order equals compares them.
        return "ActionSettingsFragmentToAccountSettingsActivity(navigation=" + this.navigation + ", url=" + this.url + ", title=" + this.title + ", identifier=" + this.identifier + ", model=" + this.model + ")";
    }
}
