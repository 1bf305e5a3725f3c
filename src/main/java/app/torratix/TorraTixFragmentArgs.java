/*
 * Navigation arguments for the TorraTix screen, holding one TorraTixScreenViewState read from a
 * Bundle under the key "uiModel". Equality and hash code depend only on that state.
 */
package app.torratix;

import V4.i_2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.device.TorraTixScreenViewState;

public final class TorraTixFragmentArgs implements NavArgs {
    public final TorraTixScreenViewState uiModel;

    public TorraTixFragmentArgs(TorraTixScreenViewState torraTixScreenViewState) {
        this.uiModel = torraTixScreenViewState;
    }

    public static final TorraTixFragmentArgs fromBundle(Bundle bundle) {
        TorraTixScreenViewState torraTixScreenViewState;
        // Fails when the check on the bundle for "uiModel" returns false, since the argument is
        // required and has no default.
        if (!d1.a_2.u(bundle, "bundle", TorraTixFragmentArgs.class, "uiModel")) {
            throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it either passes on every call or fails on every
        // call.
        if (!Parcelable.class.isAssignableFrom(TorraTixScreenViewState.class) && !Serializable.class.isAssignableFrom(TorraTixScreenViewState.class)) {
            throw new UnsupportedOperationException(TorraTixScreenViewState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        torraTixScreenViewState = (TorraTixScreenViewState) bundle.get("uiModel");
        // The key exists at this point, so a null here means a null was stored, which the argument
        // does not allow.
        if (torraTixScreenViewState == null) {
            throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
        }
        return new TorraTixFragmentArgs(torraTixScreenViewState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TorraTixFragmentArgs)) {
            return false;
        }
        TorraTixFragmentArgs torraTixFragmentArgs = (TorraTixFragmentArgs) obj;
        return i_2.b(this.uiModel, torraTixFragmentArgs.uiModel);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null uiModel; fromBundle guarantees this, but the constructor does not
        // check.
        return this.uiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "TorraTixFragmentArgs(uiModel=" + this.uiModel + ")";
    }
}
