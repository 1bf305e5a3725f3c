/*
 * Carries one required navigation argument, a RegistrationModel, which fromBundle reads from a
 * Bundle; equality, hashing and the string form depend only on that model.
 */
package app.clicks;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import d1.HashUtils;

import androidx.navigation.NavArgs;

import V4.i_2;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class CreateEmailFragmentArgs implements NavArgs {

    public final RegistrationModel registrationModel;

    /**
     * Accepts the model without a null check. fromBundle never passes null, but a caller that
     * passes null here makes hashCode throw NullPointerException.
     */
    public CreateEmailFragmentArgs(RegistrationModel registrationModel) {
        this.registrationModel = registrationModel;
    }

    public static final CreateEmailFragmentArgs fromBundle(Bundle bundle) {
        // A failed presence check means the key was never set, and with no default value to fall
        // back on, the only outcome is an exception.
        if (!HashUtils.hasArgument(bundle, "bundle", CreateEmailFragmentArgs.class, "registrationModel")) {
            throw new IllegalArgumentException("Required argument \"registrationModel\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the class, so it passes on every call or fails on every call.
        if (!Parcelable.class.isAssignableFrom(RegistrationModel.class) && !Serializable.class.isAssignableFrom(RegistrationModel.class)) {
            throw new UnsupportedOperationException(RegistrationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Bundle.get returns Object, so a value of another type stored under this key throws
        // ClassCastException here.
        RegistrationModel registrationModel = (RegistrationModel) bundle.get("registrationModel");
        if (registrationModel != null) {
            return new CreateEmailFragmentArgs(registrationModel);
        }
        throw new IllegalArgumentException("Argument \"registrationModel\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEmailFragmentArgs)) {
            return false;
        }
        CreateEmailFragmentArgs otherArgs = (CreateEmailFragmentArgs) obj;
        return i_2.b(this.registrationModel, otherArgs.registrationModel);
    }

    @Override
    public final int hashCode() {
        return this.registrationModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateEmailFragmentArgs(registrationModel=" + this.registrationModel + ")";
    }
}
