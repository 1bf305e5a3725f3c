/*
 * NavArgs holder for one DcsChangeDataNavigationModel, rebuilt from a navigation Bundle under the
 * key "model"; equality, hashing and the printed form all rest on that model alone.
 */
package alvivan;

import android.os.Bundle;
import android.os.Parcelable;
import d1.HashUtils;
import androidx.navigation.NavArgs;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel;

import java.io.Serializable;

public final class DcsChangeDataFragmentArgs implements NavArgs {

    public final DcsChangeDataNavigationModel model;

    public DcsChangeDataFragmentArgs(DcsChangeDataNavigationModel dcsChangeDataNavigationModel) {
        this.model = dcsChangeDataNavigationModel;
    }

    public static final DcsChangeDataFragmentArgs fromBundle(Bundle bundle) {
        DcsChangeDataNavigationModel dcsChangeDataNavigationModel;
        // The checks run in order (missing key, then a model type that is neither Parcelable nor
        // Serializable, then a stored null), and each fails with its own exception before any
        // cast.
        if (!HashUtils.hasArgument(bundle, "bundle", DcsChangeDataFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the stored value, so for a given build it passes or fails for
        // every bundle alike.
        if (!Parcelable.class.isAssignableFrom(DcsChangeDataNavigationModel.class) && !Serializable.class.isAssignableFrom(DcsChangeDataNavigationModel.class)) {
            throw new UnsupportedOperationException(DcsChangeDataNavigationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Object obj = bundle.get("model");
        if (obj == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        // A value of another type under "model" fails here with ClassCastException.
        dcsChangeDataNavigationModel = (DcsChangeDataNavigationModel) obj;
        return new DcsChangeDataFragmentArgs(dcsChangeDataNavigationModel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DcsChangeDataFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.b(this.model, ((DcsChangeDataFragmentArgs) obj).model)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // fromBundle never stores a null model, but the constructor accepts any value, and a null
        // model makes this call throw NullPointerException.
        return this.model.hashCode();
    }

    public final String toString() {
        return "DcsChangeDataFragmentArgs(model=" + this.model + ")";
    }
}
