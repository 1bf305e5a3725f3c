/*
 * Holds the email code screen's required navigation argument, a ConfirmEmailModel, and rebuilds it
 * from a Bundle. fromBundle first checks that the "model" key is present, then that the model
 * class can be stored in a Bundle, then that the stored value is non-null. Each failed check
 * throws. Equality, hash and text form all depend on model alone.
 */
package emailcode;

import V4.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.util.HashUtils;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel;

public final class EmailSmsCodeFragmentArgs implements NavArgs {
    public final ConfirmEmailModel model;

    public EmailSmsCodeFragmentArgs(ConfirmEmailModel confirmEmailModel) {
        this.model = confirmEmailModel;
    }

    public static final EmailSmsCodeFragmentArgs fromBundle(Bundle bundle) {
        // An absent key throws at once, since there is no default value.
        if (!HashUtils.containsArgument(bundle, "bundle", EmailSmsCodeFragmentArgs.class, "model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // This is a check on the class, so it gives the same answer on every call; Serializable
        // also covers enums.
        if (Parcelable.class.isAssignableFrom(ConfirmEmailModel.class) || Serializable.class.isAssignableFrom(ConfirmEmailModel.class)) {
            // The value is fetched untyped and cast; a stored null throws below.
            ConfirmEmailModel confirmEmailModel = (ConfirmEmailModel) bundle.get("model");
            if (confirmEmailModel == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            return new EmailSmsCodeFragmentArgs(confirmEmailModel);
        }
        throw new UnsupportedOperationException(ConfirmEmailModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // True only for another EmailSmsCodeFragmentArgs whose model is equal, null-safe on both
        // sides.
        return (obj instanceof EmailSmsCodeFragmentArgs) && Intrinsics.areEqual(this.model, ((EmailSmsCodeFragmentArgs) obj).model);
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, which compares model only.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailSmsCodeFragmentArgs(model=" + this.model + ")";
    }
}
