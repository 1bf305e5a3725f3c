/*
 * Wraps the one required navigation argument of the agreement screen, a non-null
 * RegistrationModel, and rebuilds it from a Bundle. fromBundle checks in order that the key is
 * present, that the model type is Parcelable or Serializable, and that the stored value is not
 * null, throwing a different exception for each failure. Equality, hash and string form all
 * delegate to the model.
 */
package auth.registration.agreement;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class AgreementFragmentArgs implements androidx.navigation.NavArgs {
    public final RegistrationModel registrationModel;

    public AgreementFragmentArgs(RegistrationModel registrationModel) {
        this.registrationModel = registrationModel;
    }

    public static final AgreementFragmentArgs fromBundle(Bundle bundle) {
        RegistrationModel registrationModel;
        if (!d1.a_2.u(bundle, "bundle", AgreementFragmentArgs.class, "registrationModel")) {
            throw new IllegalArgumentException("Required argument \"registrationModel\" is missing and does not have an android:defaultValue");
        }
        // A check on the class itself, so its outcome depends only on how RegistrationModel is
        // declared, not on the bundle's contents.
        if (!Parcelable.class.isAssignableFrom(RegistrationModel.class) && !Serializable.class.isAssignableFrom(RegistrationModel.class)) {
            throw new UnsupportedOperationException(RegistrationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A null stored under the key is rejected below instead of being wrapped.
        registrationModel = (RegistrationModel) bundle.get("registrationModel");
        if (registrationModel != null) {
            return new AgreementFragmentArgs(registrationModel);
        }
        throw new IllegalArgumentException("Argument \"registrationModel\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementFragmentArgs)) {
            return false;
        }
        return V4.i_2.b(this.registrationModel, ((AgreementFragmentArgs) obj).registrationModel);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the model.
        return this.registrationModel.hashCode();
    }

    @Override
    public final String toString() {
        return "AgreementFragmentArgs(registrationModel=" + this.registrationModel + ")";
    }
}
