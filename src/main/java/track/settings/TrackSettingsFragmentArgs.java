/*
 * Navigation arguments for the track settings screen, read from a Bundle under the key "settings".
 * fromBundle requires that key, a model type that is Parcelable or Serializable, and a non-null
 * value; otherwise it throws IllegalArgumentException or UnsupportedOperationException. The one
 * model is stored in two fields, and equality, hash and toString use settings only.
 */
package track.settings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.hash.HashUtils;

import V4.i_2;

import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsNavigationModel;

public final class TrackSettingsFragmentArgs implements androidx.navigation.NavArgs {
    public TrackSettingsFragmentArgs(TrackSettingsNavigationModel trackSettingsNavigationModel) {
        this.settings = trackSettingsNavigationModel;
        this.settingsModel = trackSettingsNavigationModel;
    }

    public final TrackSettingsNavigationModel settings;

    /** The same settings, under the name the track settings screen reads. */
    public TrackSettingsNavigationModel settingsModel;

    public static final TrackSettingsFragmentArgs fromBundle(Bundle bundle) {
        // When this check fails, the method ends in the missing-argument exception below.
        if (HashUtils.containsArgument(bundle, "bundle", TrackSettingsFragmentArgs.class, "settings")) {
            // Checks the class itself before reading the value, so an unsupported model type fails
            // the same way for every bundle.
            if (!Parcelable.class.isAssignableFrom(TrackSettingsNavigationModel.class) && !Serializable.class.isAssignableFrom(TrackSettingsNavigationModel.class)) {
                throw new UnsupportedOperationException(TrackSettingsNavigationModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but mapped to null is rejected below, so no args are built
            // with a null model.
            TrackSettingsNavigationModel trackSettingsNavigationModel = (TrackSettingsNavigationModel) bundle.get("settings");
            if (trackSettingsNavigationModel == null) {
                throw new IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value.");
            }
            return new TrackSettingsFragmentArgs(trackSettingsNavigationModel);
        }
        throw new IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSettingsFragmentArgs)) {
            return false;
        }
        if (!i_2.b(this.settings, ((TrackSettingsFragmentArgs) obj).settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only settings; fromBundle never builds args with a null
        // settings.
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "TrackSettingsFragmentArgs(settings=" + ((Object) this.settings) + ')';
    }
}
