/*
 * Navigation directions that carry one non-null string under the "name" key to a fixed action id.
 * getArguments builds a fresh Bundle on each call, and equality and hashing use only that string.
 */
package app.geozone;

import android.os.Bundle;

import V4.Intrinsics;
import androidx.navigation.NavDirections;
import app.ui.ViewUtils;

public final class ActionAddGeozoneToNameFragment implements NavDirections {
    public final String name;

    public ActionAddGeozoneToNameFragment(String str) {
        // Null is rejected up front, which is what lets hashCode call name.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter("name", str);
        this.name = str;
    }

    @Override
    public final int getActionId() {
        // Fixed resource id of the navigation action; every instance returns the same one.
        return 2131361937;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAddGeozoneToNameFragment)) {
            return false;
        }
        ActionAddGeozoneToNameFragment actionAddGeozoneToNameFragment = (ActionAddGeozoneToNameFragment) obj;
        if (!Intrinsics.areEqual(this.name, actionAddGeozoneToNameFragment.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("ActionAddGeozoneFragmentToChangeGeozoneNameFragment(name=");
        return ViewUtils.appendStringChar(m, this.name, ')');
    }
}
