package app.auth.registration;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import V4.Intrinsics;
import d1.HashUtils;
import app.ui.ViewUtils;
import androidx.navigation.NavArgs;
import ua.branoto.auto.presentation.features.model.RegistrationModel;

/**
 * Typed navigation arguments for the create-password screen: a required, non-null
 * RegistrationModel and an int mode that defaults to 0. fromBundle rebuilds them from a Bundle. It
 * throws if the model key is missing, if the model type is neither Parcelable nor Serializable, or
 * if the stored model is null. equals, hashCode and toString work on both fields together.
 */
public final class CreatePasswordFragmentArgs implements NavArgs {
    public final RegistrationModel registrationModel;
    public final int mode;

    public CreatePasswordFragmentArgs(RegistrationModel registrationModel2, int i) {
        this.registrationModel = registrationModel2;
        this.mode = i;
    }

    public static final CreatePasswordFragmentArgs fromBundle(Bundle bundle) {
        int i;
        // The model has no default value, so a missing key is an error rather than a fallback.
        if (!HashUtils.containsArgument(bundle, "bundle", CreatePasswordFragmentArgs.class, "registrationModel")) {
            throw new IllegalArgumentException("Required argument \"registrationModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RegistrationModel.class) || Serializable.class.isAssignableFrom(RegistrationModel.class)) {
            RegistrationModel registrationModel2 = (RegistrationModel) bundle.get("registrationModel");
            // A key that is present but mapped to null passes the presence check and is rejected
            // here instead.
            if (registrationModel2 == null) {
                throw new IllegalArgumentException("Argument \"registrationModel\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("mode")) {
                i = bundle.getInt("mode");
            } else {
                i = 0;
            }
            return new CreatePasswordFragmentArgs(registrationModel2, i);
        } else {
            throw new UnsupportedOperationException(RegistrationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePasswordFragmentArgs)) {
            return false;
        }
        CreatePasswordFragmentArgs createPasswordFragmentArgs = (CreatePasswordFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.registrationModel, createPasswordFragmentArgs.registrationModel) || this.mode != createPasswordFragmentArgs.mode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Precondition: registrationModel is non-null, which fromBundle guarantees. The
        // constructor does not check it, and this line dereferences it directly. For example, a
        // model hash of 10 with mode 1 gives 10 * 31 + 1 = 311.
        return (this.registrationModel.hashCode() * 31) + this.mode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CreatePasswordFragmentArgs(registrationModel=");
        sb.append(this.registrationModel);
        sb.append(", mode=");
        return ViewUtils.appendAndClose(sb, this.mode, ')');
    }
}
