/*
 * Builds the anti-hijack screen's navigation arguments from a Bundle, where "model" is required
 * and non-null, and compares and hashes them by that model alone.
 */
package app.brabenia;

import android.os.Bundle;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Navigation arguments of the anti-hijack screen (all_commands_graph, brabeNiaFragment): the device
 * it is opened for, required.
 */
public final class BrabeNiaFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceIdentifierModel model;

    public BrabeNiaFragmentArgs(DeviceIdentifierModel model) {
        this.model = model;
    }

    public static final BrabeNiaFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the model stored in the bundle can be
        // rebuilt with the app's own classes.
        bundle.setClassLoader(BrabeNiaFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value are separate errors, each with its own
        // message.
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        DeviceIdentifierModel model = (DeviceIdentifierModel) bundle.get("model");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new BrabeNiaFragmentArgs(model);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BrabeNiaFragmentArgs && V4.i_2.b(this.model, ((BrabeNiaFragmentArgs) obj).model);
    }

    @Override
    public final int hashCode() {
        // fromBundle rejects a null model, so arguments built there can be hashed without a null
        // check.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "BrabeNiaFragmentArgs(model=" + this.model + ")";
    }
}
