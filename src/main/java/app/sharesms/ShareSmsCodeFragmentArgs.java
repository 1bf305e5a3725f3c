/*
 * Navigation arguments for the SMS code screen, holding one required DeviceUserShareModel.
 * fromBundle rebuilds them from a Bundle and rejects a missing key, an unsupported type or a null
 * value. Equality, hashing and text form all depend on that one model.
 */
package app.sharesms;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.util.HashUtils;
import V4.Intrinsics;
import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;

public final class ShareSmsCodeFragmentArgs implements NavArgs {
    public final DeviceUserShareModel model;

    public ShareSmsCodeFragmentArgs(DeviceUserShareModel model) {
        this.model = model;
    }

    public static final ShareSmsCodeFragmentArgs fromBundle(Bundle bundle) {
        // Fails first when HashUtils.containsArgument reports no "model" entry. A present but null
        // entry is caught separately further down.
        if (!HashUtils.containsArgument(bundle, "bundle", ShareSmsCodeFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the class, not the value, so it gives the same outcome on every call.
        if (!Parcelable.class.isAssignableFrom(DeviceUserShareModel.class) && !Serializable.class.isAssignableFrom(DeviceUserShareModel.class)) {
            throw new UnsupportedOperationException(DeviceUserShareModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        DeviceUserShareModel deviceUserShareModel = (DeviceUserShareModel) bundle.get("model");
        // A null value fails here, so a built instance from this path always holds a model.
        if (deviceUserShareModel == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new ShareSmsCodeFragmentArgs(deviceUserShareModel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareSmsCodeFragmentArgs)) {
            return false;
        }
        ShareSmsCodeFragmentArgs shareSmsCodeFragmentArgs = (ShareSmsCodeFragmentArgs) other;
        return Intrinsics.areEqual(this.model, shareSmsCodeFragmentArgs.model);
    }

    @Override
    public final int hashCode() {
        // Hashes only the model, which keeps it consistent with equals, since equals compares only
        // the model.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareSmsCodeFragmentArgs(model=" + this.model + ')';
    }
}
