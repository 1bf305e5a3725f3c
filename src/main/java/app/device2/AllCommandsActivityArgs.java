/*
 * Holds the navigation arguments for the all-commands screen: a required device model and two
 * optional flags, rebuilt from a Bundle by fromBundle. Equality, hashing and toString cover all
 * three fields, so two instances with equal models and the same flags compare equal.
 */
package app.device2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import util.HashUtils;

import androidx.navigation.NavArgs;

import V4.Intrinsics;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class AllCommandsActivityArgs implements NavArgs {
    public final DeviceIdentifierModel model;
    public final boolean isDisableAhj;
    public final boolean isSMSDisableAhj;

    public AllCommandsActivityArgs(DeviceIdentifierModel deviceIdentifierModel, boolean z4, boolean z7) {
        this.model = deviceIdentifierModel;
        this.isDisableAhj = z4;
        this.isSMSDisableAhj = z7;
    }

    public static final AllCommandsActivityArgs fromBundle(Bundle bundle) {
        DeviceIdentifierModel deviceIdentifierModel;
        boolean z4 = false;
        // Both flags are optional. Each defaults to false when its key is absent, so a bundle
        // holding only "model" yields both flags false.
        boolean z7 = HashUtils.bundleContainsKey(bundle, "bundle", AllCommandsActivityArgs.class, "isDisableAhj") ? bundle.getBoolean("isDisableAhj") : false;
        if (bundle.containsKey("isSMSDisableAhj")) {
            z4 = bundle.getBoolean("isSMSDisableAhj");
        }
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // The type check runs at runtime on the model class, and bundle.get returns the stored
        // object, which is then cast. A null stored under "model" is rejected here rather than
        // passed on.
        if (Parcelable.class.isAssignableFrom(DeviceIdentifierModel.class) || Serializable.class.isAssignableFrom(DeviceIdentifierModel.class)) {
            deviceIdentifierModel = (DeviceIdentifierModel) bundle.get("model");
            if (deviceIdentifierModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(DeviceIdentifierModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // z7 holds the "isDisableAhj" value and z4 the "isSMSDisableAhj" value. That matches the
        // constructor's order of isDisableAhj, then isSMSDisableAhj.
        return new AllCommandsActivityArgs(deviceIdentifierModel, z7, z4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCommandsActivityArgs)) {
            return false;
        }
        AllCommandsActivityArgs args = (AllCommandsActivityArgs) obj;
        return Intrinsics.areEqual(this.model, args.model) && this.isDisableAhj == args.isDisableAhj && this.isSMSDisableAhj == args.isSMSDisableAhj;
    }

    public final int hashCode() {
        // Computes ((model hash * 31) + first flag) * 31 + second flag, with true counted as 1.
        // For example, model hash 2, isDisableAhj true and isSMSDisableAhj false give (62 + 1) *
        // 31 = 1953. A null model throws here.
        return (this.isSMSDisableAhj ? 1 : 0) + (((this.isDisableAhj ? 1 : 0) + (this.model.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllCommandsActivityArgs(model=");
        sb.append(this.model);
        sb.append(", isDisableAhj=");
        sb.append(this.isDisableAhj);
        sb.append(", isSMSDisableAhj=");
        return HashUtils.appendBooleanAndClose(sb, this.isSMSDisableAhj, ')');
    }
}
