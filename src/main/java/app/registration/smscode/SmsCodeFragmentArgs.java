/*
 * Navigation arguments for the SMS-code screen, holding its one required RegistrationModel.
 * fromBundle checks in order that the registrationModel key is present, that the type can live in
 * a Bundle as Parcelable or Serializable, and that the value is non-null, each failure throwing
 * its own exception; equals, hashCode and toString go through the model alone.
 */
package app.registration.smscode;

import android.os.Bundle;
import android.os.Parcelable;

import d1.HashUtils;
import runtime.Checks;
import androidx.navigation.NavArgs;

import java.io.Serializable;

import ua.branoto.auto.presentation.features.model.RegistrationModel;

public final class SmsCodeFragmentArgs implements NavArgs {

    public final RegistrationModel registrationModel;


    public SmsCodeFragmentArgs(RegistrationModel registrationModel) {

        this.registrationModel = registrationModel;

    }

    public static final SmsCodeFragmentArgs fromBundle(Bundle bundle) {

        RegistrationModel layoutId;

        if (!HashUtils.hasArgument(bundle, "bundle", SmsCodeFragmentArgs.class, "registrationModel")) {

            throw new IllegalArgumentException("Required argument \"registrationModel\" is missing and does not have an android:defaultValue");

        }

        // This tests the class, not the value, so if RegistrationModel were neither Parcelable nor
        // Serializable every call would fail here.
        if (!Parcelable.class.isAssignableFrom(RegistrationModel.class) && !Serializable.class.isAssignableFrom(RegistrationModel.class)) {

            throw new UnsupportedOperationException(RegistrationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));

        }

        layoutId = (RegistrationModel) bundle.get("registrationModel");

        if (layoutId == null) {

            throw new IllegalArgumentException("Argument \"registrationModel\" is marked as non-null but was passed a null value.");

        }

        SmsCodeFragmentArgs smsCodeFragmentArgs = new SmsCodeFragmentArgs(layoutId);

        return smsCodeFragmentArgs;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof SmsCodeFragmentArgs)) {

            return false;

        }

        SmsCodeFragmentArgs args = (SmsCodeFragmentArgs) other;

        if (!Checks.areEqual(registrationModel, args.registrationModel)) {

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {

        // Relies on a non-null model, which fromBundle enforces; a null passed straight to the
        // constructor makes this throw.
        return registrationModel.hashCode();

    }

    @Override
    public final String toString() {

        return "SmsCodeFragmentArgs(registrationModel=" + registrationModel + ")";

    }

}
