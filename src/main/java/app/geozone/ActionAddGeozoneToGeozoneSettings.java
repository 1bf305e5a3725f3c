/*
 * Navigation action from the add-geozone screen to the geozone settings screen, carrying an
 * optional creation model and an optional edit model. getActionId names the destination action,
 * and getArguments packs both models into a Bundle under the keys "creationModel" and "editModel",
 * which the receiving screen must read back by the same keys. equals, hashCode and toString treat
 * the pair as a value, and either field may be null.
 */
package app.geozone;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import ua.branoto.auto.R;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel;

public final class ActionAddGeozoneToGeozoneSettings implements NavDirections {
    public final GeozoneCreationNavigationModel creationModel;
    public final GeozoneEditNavigationModel editModel;

    public ActionAddGeozoneToGeozoneSettings(GeozoneCreationNavigationModel geozoneCreationNavigationModel, GeozoneEditNavigationModel geozoneEditNavigationModel) {
        this.creationModel = geozoneCreationNavigationModel;
        this.editModel = geozoneEditNavigationModel;
    }

    @Override
    public final int getActionId() {
        return R.id.actionAddGeozoneFragmentToGeozoneSettingsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice depends on the declared model class, not on the stored value, so it is the
        // same on every call; a class that is neither Parcelable nor Serializable leaves its key
        // out of the Bundle.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(GeozoneCreationNavigationModel.class);
        GeozoneCreationNavigationModel geozoneCreationNavigationModel = this.creationModel;
        if (isAssignableFrom) {
            bundle.putParcelable("creationModel", geozoneCreationNavigationModel);
        } else if (Serializable.class.isAssignableFrom(GeozoneCreationNavigationModel.class)) {
            bundle.putSerializable("creationModel", (Serializable) (Object) geozoneCreationNavigationModel);
        }
        // The same rule applies to the edit model, under its own key.
        boolean isAssignableFrom2 = Parcelable.class.isAssignableFrom(GeozoneEditNavigationModel.class);
        GeozoneEditNavigationModel geozoneEditNavigationModel = this.editModel;
        if (isAssignableFrom2) {
            bundle.putParcelable("editModel", geozoneEditNavigationModel);
        } else if (Serializable.class.isAssignableFrom(GeozoneEditNavigationModel.class)) {
            bundle.putSerializable("editModel", (Serializable) (Object) geozoneEditNavigationModel);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAddGeozoneToGeozoneSettings)) {
            return false;
        }
        ActionAddGeozoneToGeozoneSettings actionAddGeozoneToGeozoneSettings = (ActionAddGeozoneToGeozoneSettings) obj;
        if (!Intrinsics.areEqual(this.creationModel, actionAddGeozoneToGeozoneSettings.creationModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.editModel, actionAddGeozoneToGeozoneSettings.editModel);
    }

    public final int hashCode() {
        GeozoneCreationNavigationModel geozoneCreationNavigationModel = this.creationModel;
        // A null model counts as 0, and the result is hash(creation) * 31 + hash(edit), so two
        // null models give 0.
        int hashCode = (geozoneCreationNavigationModel == null ? 0 : geozoneCreationNavigationModel.hashCode()) * 31;
        GeozoneEditNavigationModel geozoneEditNavigationModel = this.editModel;
        return hashCode + (geozoneEditNavigationModel != null ? geozoneEditNavigationModel.hashCode() : 0);
    }

    public final String toString() {
        // The printed name is the action's resource name, not the class name.
        return "ActionAddGeozoneFragmentToGeozoneSettingsFragment(creationModel=" + this.creationModel + ", editModel=" + this.editModel + ")";
    }
}
