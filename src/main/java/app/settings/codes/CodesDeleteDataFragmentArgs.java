/*
 * Converts the delete-data screen's single required DeviceIdentifierModel between a navigation
 * Bundle and a typed object. fromBundle runs three checks before building an instance and throws
 * on any failure: the key must be present, the model class must be storable in a Bundle, and the
 * value must be non-null. toBundle writes the identifier back under the same "identifier" key, so
 * the two methods round-trip. Equality, hashing and the string form all depend only on the
 * identifier.
 */
package app.settings.codes;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Navigation arguments of the screen: its single required "identifier" argument.
 */
public final class CodesDeleteDataFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceIdentifierModel identifier;

    public CodesDeleteDataFragmentArgs(DeviceIdentifierModel identifier) {
        this.identifier = identifier;
    }

    /** The argument must be present and non-null, otherwise IllegalArgumentException. */
    public static CodesDeleteDataFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the app's model class can be unparceled by
        // bundle.get.
        bundle.setClassLoader(CodesDeleteDataFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("identifier")) {
            throw new IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue");
        }
        // This checks the model class, not the value, so its outcome is the same for every bundle.
        if (!Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) && !Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DeviceIdentifierModel value = (DeviceIdentifierModel) bundle.get("identifier");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
        }
        return new CodesDeleteDataFragmentArgs(value);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The branch is chosen by the value's runtime type: Parcelable values go in with
        // putParcelable, anything else with putSerializable.
        if (this.identifier instanceof Parcelable) {
            result.putParcelable("identifier", (Parcelable) this.identifier);
        } else {
            result.putSerializable("identifier", (Serializable) (Object) this.identifier);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CodesDeleteDataFragmentArgs && Objects.equals(this.identifier, ((CodesDeleteDataFragmentArgs) obj).identifier));
    }

    @Override
    public int hashCode() {
        // This agrees with equals because both use only the identifier.
        return this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return "CodesDeleteDataFragmentArgs(identifier=" + this.identifier + ")";
    }
}
