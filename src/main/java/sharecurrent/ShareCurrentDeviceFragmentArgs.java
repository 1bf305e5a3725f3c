/*
 * Converts the screen's navigation argument between a Bundle and a typed object. fromBundle reads
 * and checks the "deviceModel" entry, and toBundle writes it back under the same key. equals and
 * hashCode depend only on the model, so two args that hold equal models are equal.
 */
package sharecurrent;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel;

/**
 * Navigation arguments of the screen: its single required "deviceModel" argument.
 */
public final class ShareCurrentDeviceFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceDetailsModel model;

    public ShareCurrentDeviceFragmentArgs(DeviceDetailsModel model) {
        this.model = model;
    }

    /** The argument must be present and non-null, otherwise IllegalArgumentException. */
    public static ShareCurrentDeviceFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle rebuild the app's own DeviceDetailsModel when
        // the entry is read.
        bundle.setClassLoader(ShareCurrentDeviceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("deviceModel")) {
            throw new IllegalArgumentException("Required argument \"deviceModel\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the model's class, not on the bundle, and runs before the
        // value is read.
        if (!Parcelable.class.isAssignableFrom(DeviceDetailsModel.class) && !Serializable.class.isAssignableFrom(DeviceDetailsModel.class)) {
            throw new UnsupportedOperationException(DeviceDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Since containsKey already passed, a null here means the key was stored with a null
        // value.
        DeviceDetailsModel value = (DeviceDetailsModel) bundle.get("deviceModel");
        if (value == null) {
            throw new IllegalArgumentException("Argument \"deviceModel\" is marked as non-null but was passed a null value.");
        }
        return new ShareCurrentDeviceFragmentArgs(value);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Writes the model as a Parcelable when it is one; otherwise it is cast to Serializable,
        // which throws ClassCastException if the model is neither.
        if (this.model instanceof Parcelable) {
            result.putParcelable("deviceModel", (Parcelable) this.model);
        } else {
            result.putSerializable("deviceModel", (Serializable) (Object) this.model);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShareCurrentDeviceFragmentArgs && Objects.equals(this.model, ((ShareCurrentDeviceFragmentArgs) obj).model));
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ShareCurrentDeviceFragmentArgs(model=" + this.model + ")";
    }
}
