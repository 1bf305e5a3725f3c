/*
 * Navigation directions for the global action to the in-app notification details screen, carrying
 * a notification model and an id. getArguments packs them into a Bundle under the keys model and
 * id. equals and hashCode compare both fields and allow nulls, so two actions with the same model
 * and id are interchangeable.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import app.ui.ViewUtils;
import V4.NullChecks;
import ua.branoto.auto.R;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

public final class InAppNotificationDetailsAction implements NavDirections {
    public final String id;
    public final InAppNotificationModel model;

    public InAppNotificationDetailsAction(InAppNotificationModel inAppNotificationModel, String str) {
        this.model = inAppNotificationModel;
        this.id = str;
    }

    @Override
    public final int getActionId() {
        return R.id.actionGlobalInAppNotificationDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first. If the model type were neither Parcelable nor Serializable,
        // the bundle would hold only the id.
        if (Parcelable.class.isAssignableFrom(InAppNotificationModel.class)) {
            bundle.putParcelable("model", this.model);
        } else if (Serializable.class.isAssignableFrom(InAppNotificationModel.class)) {
            bundle.putSerializable("model", (Serializable) (Object) this.model);
        }
        bundle.putString("id", this.id);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppNotificationDetailsAction)) {
            return false;
        }
        InAppNotificationDetailsAction other = (InAppNotificationDetailsAction) o;
        if (!NullChecks.areEqual(this.model, other.model)) {
            return false;
        }
        if (!NullChecks.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        InAppNotificationModel inAppNotificationModel = this.model;
        // Example: with model null and id "a", the result is 0 * 31 + 97 = 97.
        int hashCode = (inAppNotificationModel != null ? inAppNotificationModel.hashCode() : 0) * 31;
        String str = this.id;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ViewUtils.appendStringChar(new StringBuilder("ActionGlobalInAppNotificationDetailsFragment(model=").append(this.model).append(", id="), this.id, ')');
    }
}
