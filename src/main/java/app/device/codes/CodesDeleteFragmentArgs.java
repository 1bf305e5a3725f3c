/*
 * Navigation arguments for the code-deletion screen. fromBundle reads a required, non-null
 * DeviceIdentifierModel under "identifier" and an optional slotId string, then builds the
 * immutable holder the fragment consumes. equals, hashCode and toString each cover both fields.
 */
package app.device.codes;

import V4.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.ui.ViewUtils;
import util.HashUtils;
import androidx.navigation.NavArgs;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class CodesDeleteFragmentArgs implements NavArgs {
    public final DeviceIdentifierModel identifier;
    public final String slotId;

    public CodesDeleteFragmentArgs(DeviceIdentifierModel deviceIdentifierModel, String str) {
        this.identifier = deviceIdentifierModel;
        this.slotId = str;
    }

    /**
     * Checks run in a fixed order: the key must be present, then the type must be supported, then
     * the value must be non-null. Each failure throws before any object is built, so a returned
     * instance always has an identifier.
     */
    public static final CodesDeleteFragmentArgs fromBundle(Bundle bundle) {
        String string;
        if (!HashUtils.hasArgument(bundle, "bundle", CodesDeleteFragmentArgs.class, "identifier")) {
            throw new IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not on the value, so it fails the same way for every bundle.
        if (!Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) && !Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DeviceIdentifierModel deviceIdentifierModel = (DeviceIdentifierModel) bundle.get("identifier");
        if (deviceIdentifierModel == null) {
            throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
        }
        // An absent slotId key yields null rather than an error, and a key stored with a null
        // value also ends up as null.
        if (bundle.containsKey("slotId")) {
            string = bundle.getString("slotId");
        } else {
            string = null;
        }
        return new CodesDeleteFragmentArgs(deviceIdentifierModel, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodesDeleteFragmentArgs)) {
            return false;
        }
        CodesDeleteFragmentArgs codesDeleteFragmentArgs = (CodesDeleteFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.identifier, codesDeleteFragmentArgs.identifier) || !Intrinsics.areEqual(this.slotId, codesDeleteFragmentArgs.slotId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This relies on identifier being non-null, as fromBundle guarantees. A null slotId adds
        // 0, so an identifier hash of 5 with no slot gives 155.
        int hashCode = this.identifier.hashCode() * 31;
        String str = this.slotId;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        return hashCode + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodesDeleteFragmentArgs(identifier=");
        sb.append(this.identifier);
        sb.append(", slotId=");
        return ViewUtils.appendStringChar(sb, this.slotId, ')');
    }
}
