/*
 * A navigation action from the map screen to account settings. It carries a navigation number, a
 * url, a title, a device identifier and a device model. getArguments packs them into a Bundle
 * under fixed keys. equals, hashCode and toString all cover the same five fields.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import V4.Intrinsics;

public final class MapToAccountSettingsAction implements NavDirections {
    public final int navigationId;
    public final String url;
    public final String title;
    public final DeviceIdentifierModel identifier;
    public final DeviceDataModel model;

    public MapToAccountSettingsAction(int i6, String str, String str2, DeviceIdentifierModel deviceIdentifierModel, DeviceDataModel deviceDataModel) {
        this.navigationId = i6;
        this.url = str;
        this.title = str2;
        this.identifier = deviceIdentifierModel;
        this.model = deviceDataModel;
    }

    @Override 
    public final int getActionId() {
        return R.id.action_mapFragment_to_accountSettingsActivity;
    }

    @Override 
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("navigation", this.navigationId);
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        // Each model is stored as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable. If it implements neither, its key is left out of the Bundle. The check is
        // on the declared class, so it gives the same answer on every call.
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

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapToAccountSettingsAction)) {
            return false;
        }
        MapToAccountSettingsAction mapToAccountSettingsAction = (MapToAccountSettingsAction) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (this.navigationId != mapToAccountSettingsAction.navigationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mapToAccountSettingsAction.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mapToAccountSettingsAction.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, mapToAccountSettingsAction.identifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, mapToAccountSettingsAction.model);
    }

    @Override 
    public final int hashCode() {
        // A 31-multiplier hash over the same five fields as equals, with 0 for a null field.
        // Example: navigation 2 with all other fields null gives 62, 1922, 59582 and then 1847042.
        int i6 = this.navigationId * 31;
        String str = this.url;
        int iHashCode = (i6 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.title;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        DeviceIdentifierModel deviceIdentifierModel = this.identifier;
        int iHashCode3 = (iHashCode2 + (deviceIdentifierModel == null ? 0 : deviceIdentifierModel.hashCode())) * 31;
        DeviceDataModel deviceDataModel = this.model;
        return iHashCode3 + (deviceDataModel != null ? deviceDataModel.hashCode() : 0);
    }

    @Override 
    public final String toString() {
        // The text uses the name ActionMapFragmentToAccountSettingsActivity rather than the class
        // name, followed by every field.
        return "ActionMapFragmentToAccountSettingsActivity(navigation=" + this.navigationId + ", url=" + this.url + ", title=" + this.title + ", identifier=" + this.identifier + ", model=" + this.model + ")";
    }
}
