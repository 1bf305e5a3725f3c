/*
 * Carries the two navigation arguments of the anti-hijack-off screen. fromBundle reads them from a
 * Bundle, checks that the required device is present, and builds an object whose fields cannot be
 * reassigned. equals, hashCode and toString treat those two fields as the whole value.
 */
package app.callario;

import android.os.Bundle;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Navigation arguments of the screen that turns anti-hijack off: the device (required) and
 * smsDisableAhj, true when it is turned off by SMS to the device's SIM (false when absent).
 */
public final class DisableBrabeNiaFragmentArgs implements androidx.navigation.NavArgs {
    public final DeviceIdentifierModel model;
    public final boolean smsDisableAhj;

    public DisableBrabeNiaFragmentArgs(DeviceIdentifierModel model, boolean smsDisableAhj) {
        this.model = model;
        this.smsDisableAhj = smsDisableAhj;
    }

    /**
     * Sets the class loader first so the bundle can rebuild the model's class when reading it.
     * Throws IllegalArgumentException when model is absent or null.
     */
    public static final DisableBrabeNiaFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DisableBrabeNiaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        DeviceIdentifierModel model = (DeviceIdentifierModel) bundle.get("model");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        // A missing key yields false rather than an error, so callers may leave it out.
        boolean smsDisableAhj = bundle.containsKey("smsDisableAhj") && bundle.getBoolean("smsDisableAhj");
        return new DisableBrabeNiaFragmentArgs(model, smsDisableAhj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisableBrabeNiaFragmentArgs)) {
            return false;
        }
        DisableBrabeNiaFragmentArgs other = (DisableBrabeNiaFragmentArgs) obj;
        return V4.i_2.b(this.model, other.model) && this.smsDisableAhj == other.smsDisableAhj;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, e.g. a model hash of 10 with smsDisableAhj true gives 10*31+1 =
        // 311.
        return this.model.hashCode() * 31 + (this.smsDisableAhj ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "DisableBrabeNiaFragmentArgs(model=" + this.model + ", smsDisableAhj=" + this.smsDisableAhj + ")";
    }
}
