/*
 * Navigation arguments for the share-device data screen, holding one required model. fromBundle
 * needs a non-null "model" entry and throws IllegalArgumentException when it is missing or null;
 * equality and hash depend on the model alone.
 */
package app.sharedevice.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import app.util.HashUtils;

import V4.Intrinsics;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;

public final class ShareDeviceDataFragmentArgs implements NavArgs {
    @NonNull
    public final ShareDeviceDataModel model;

    public ShareDeviceDataFragmentArgs(@NonNull ShareDeviceDataModel model) {
        this.model = model;
    }

    @NonNull
    public static ShareDeviceDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShareDeviceDataModel shareDeviceDataModel;
        // A false answer is treated as the key being absent and leads to the missing-argument
        // error below.
        if (HashUtils.hasRequiredArgument(bundle, "bundle", ShareDeviceDataFragmentArgs.class, "model")) {
            // The model type must be Parcelable or Serializable to be read from a bundle;
            // otherwise UnsupportedOperationException is thrown before anything is read.
            if (!Parcelable.class.isAssignableFrom(ShareDeviceDataModel.class) && !Serializable.class.isAssignableFrom(ShareDeviceDataModel.class)) {
                throw new UnsupportedOperationException(ShareDeviceDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The entry is read untyped and then cast, so a stored value of another type fails
            // with ClassCastException.
            shareDeviceDataModel = (ShareDeviceDataModel) bundle.get("model");
            if (shareDeviceDataModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return new ShareDeviceDataFragmentArgs(shareDeviceDataModel);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShareDeviceDataFragmentArgs.class != object.getClass()) {
            return false;
        }
        ShareDeviceDataFragmentArgs that = (ShareDeviceDataFragmentArgs) object;
        return Intrinsics.areEqual(this.model, that.model);
    }

    @Override
    public int hashCode() {
        // The hash comes from the model only, which keeps it consistent with equals.
        return this.model.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "ShareDeviceDataFragmentArgs(model=" + model + ")";
    }
}
