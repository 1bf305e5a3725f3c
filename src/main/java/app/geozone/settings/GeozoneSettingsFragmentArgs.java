/*
 * Holds the two navigation arguments of the geozone settings screen, a creation model and an edit
 * model, either of which may be null. fromBundle reads each key from a Bundle independently and
 * leaves a field null when its key is absent. equals and hashCode make two argument sets compare
 * and hash by both models.
 */
package app.geozone.settings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import V4.Intrinsics;

import app.util.HashUtils;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel;

public final class GeozoneSettingsFragmentArgs implements NavArgs {

    /**
     * Null when the bundle had no creationModel entry.
     */
    public final GeozoneCreationNavigationModel creationModel;

    /**
     * Null when the bundle had no editModel entry.
     */
    public final GeozoneEditNavigationModel editModel;

    public GeozoneSettingsFragmentArgs(GeozoneCreationNavigationModel geozoneCreationNavigationModel, GeozoneEditNavigationModel geozoneEditNavigationModel) {
        this.creationModel = geozoneCreationNavigationModel;
        this.editModel = geozoneEditNavigationModel;

    }

    public static final GeozoneSettingsFragmentArgs fromBundle(Bundle bundle) {
        GeozoneCreationNavigationModel parcelable;
        GeozoneEditNavigationModel parcelable2 = null;
        // The creation key is checked through HashUtils.containsArgument, which also receives the
        // bundle's label and this class, while the edit key below uses Bundle.containsKey
        // directly.
        if (HashUtils.containsArgument(bundle, "bundle", GeozoneSettingsFragmentArgs.class, "creationModel")) {
            // The type check runs before the cast and throws UnsupportedOperationException naming
            // the class when the model type is neither Parcelable nor Serializable.
            if(!Parcelable.class.isAssignableFrom(GeozoneCreationNavigationModel.class) &&
                !Serializable.class.isAssignableFrom(GeozoneCreationNavigationModel.class)){
                throw new UnsupportedOperationException(GeozoneCreationNavigationModel.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."
                ));
            }
            // Bundle.get returns the stored value, which is cast to the model type; a value of
            // another type under this key would throw ClassCastException.
            parcelable = (GeozoneCreationNavigationModel) bundle.get("creationModel");
        } else {
            parcelable = null;
        }
        if(bundle.containsKey("editModel")){
            if(!Parcelable.class.isAssignableFrom(GeozoneEditNavigationModel.class) &&
                !Serializable.class.isAssignableFrom(GeozoneEditNavigationModel.class)){
                throw new UnsupportedOperationException(GeozoneEditNavigationModel.class.getName().concat(
                    " must implement Parcelable or Serializable or must be an Enum."
                ));
            }
            parcelable2 = (GeozoneEditNavigationModel) bundle.get("editModel");
        } else{
            parcelable2 = null;
        }

        // When neither key is present, the result has both fields null rather than failing.
        return new GeozoneSettingsFragmentArgs(parcelable, parcelable2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeozoneSettingsFragmentArgs)) {

            return false;
        }
        GeozoneSettingsFragmentArgs geozoneSettingsFragmentArgs = (GeozoneSettingsFragmentArgs) obj;
        // Equal only when both models match; the identity check above short-circuits first.
        if (!Intrinsics.b(this.creationModel, geozoneSettingsFragmentArgs.creationModel)) {

            return false;
        }
        if (!Intrinsics.b(this.editModel, geozoneSettingsFragmentArgs.editModel)) {
            return false;
        }
        return true;

    }

    @Override
    public final int hashCode() {
        GeozoneCreationNavigationModel geozoneCreationNavigationModel = this.creationModel;
        // The creation hash is multiplied by 31 and the edit hash added, with null counting as 0.
        // Two null models hash to 0; creation hash 2 with edit hash 5 gives 67.
        int hashCode = (geozoneCreationNavigationModel == null ? 0 : geozoneCreationNavigationModel.hashCode()) * 31;
        GeozoneEditNavigationModel geozoneEditNavigationModel = this.editModel;
        return hashCode + (geozoneEditNavigationModel != null ? geozoneEditNavigationModel.hashCode() : 0);

    }

    @Override
    public final String toString() {
        return "GeozoneSettingsFragmentArgs(creationModel=" + this.creationModel + ", editModel=" + this.editModel + ")";

    }
}
