/*
 * Holds the confirmation screen's single required navigation argument, a ConfirmationScreenModel,
 * and rebuilds it from a Bundle. fromBundle checks in this order: the "model" key is present, the
 * model class can be stored in a Bundle, and the stored value is non-null. Any failed check throws
 * instead of returning. equals, hashCode and toString depend only on model, so two args holding
 * equal models are interchangeable.
 */
package confirmation;

import V4.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import util.HashUtils;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.ConfirmationScreenModel;

public final class ConfirmationFragmentArgs implements NavArgs {

    public final ConfirmationScreenModel model;

    public ConfirmationFragmentArgs(ConfirmationScreenModel confirmationScreenModel) {
        this.model = confirmationScreenModel;
    }

    public static final ConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // A missing key throws IllegalArgumentException, because the argument has no default to
        // fall back on.
        if (!HashUtils.hasArgument(bundle, "bundle", ConfirmationFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so for a given model type it either always passes
        // or always throws. Enums are Serializable, so they pass as well.
        if (!Parcelable.class.isAssignableFrom(ConfirmationScreenModel.class) && !Serializable.class.isAssignableFrom(ConfirmationScreenModel.class)) {
            throw new UnsupportedOperationException(ConfirmationScreenModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Read with the untyped Bundle.get and cast; a present but null value reaches the throw
        // below.
        ConfirmationScreenModel confirmationScreenModel = (ConfirmationScreenModel) bundle.get("model");
        if (confirmationScreenModel != null) {
            return new ConfirmationFragmentArgs(confirmationScreenModel);
        }
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationFragmentArgs)) {
            return false;
        }
        // Null-tolerant comparison of the two models.
        return Intrinsics.areEqual(this.model, ((ConfirmationFragmentArgs) obj).model);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also looks only at model.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmationFragmentArgs(model=" + this.model + ")";
    }
}
