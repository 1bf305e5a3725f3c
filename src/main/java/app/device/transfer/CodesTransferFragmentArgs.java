/*
 * Holds the one navigation argument of the code-transfer screen, a RequestDeviceTransferCodeModel,
 * and rebuilds it from a Bundle. fromBundle checks three things in order: that the argument is
 * present, that the model type can be stored in a Bundle, and that the stored value is not null.
 * Equality, hash and text all depend on the model alone.
 */
package app.device.transfer;

import runtime.RuntimeChecks;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.util.HashUtils;

import androidx.navigation.NavArgs;

import ua.branoto.auto.domain.model.request.device.RequestDeviceTransferCodeModel;

public final class CodesTransferFragmentArgs implements NavArgs {
    /**
     * Never null when built by fromBundle, and hashCode reads it directly, so the public
     * constructor needs a non-null model too.
     */
    public final RequestDeviceTransferCodeModel model;

    public CodesTransferFragmentArgs(RequestDeviceTransferCodeModel model) {
        this.model = model;
    }

    public static final CodesTransferFragmentArgs fromBundle(Bundle bundle) {
        // Verifies the bundle and whether it holds the "model" argument
        if (!HashUtils.containsArgument(bundle, "bundle", CodesTransferFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // Tests the model's class rather than the stored value, so for an unsuitable type it fails
        // the same way for every bundle.
        if (!Parcelable.class.isAssignableFrom(RequestDeviceTransferCodeModel.class) && !Serializable.class.isAssignableFrom(RequestDeviceTransferCodeModel.class)) {
            throw new UnsupportedOperationException(RequestDeviceTransferCodeModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast is not checked against the bundle's contents, so a value of another type under
        // "model" ends in ClassCastException here.
        RequestDeviceTransferCodeModel requestDeviceTransferCodeModel = (RequestDeviceTransferCodeModel) bundle.get("model");
        if (requestDeviceTransferCodeModel != null) {
            return new CodesTransferFragmentArgs(requestDeviceTransferCodeModel);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodesTransferFragmentArgs)) {
            return false;
        }
        CodesTransferFragmentArgs codesTransferFragmentArgs = (CodesTransferFragmentArgs) obj;
        return RuntimeChecks.areEqual(this.model, codesTransferFragmentArgs.model);
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "CodesTransferFragmentArgs(model=" + this.model + ")";
    }
}
