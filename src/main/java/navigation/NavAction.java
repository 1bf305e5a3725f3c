/*
 * A navigation action that carries only its id: every call for arguments yields a new empty
 * bundle, and two instances are equal when both are of this class with the same id.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** A navigation action without arguments: only the action id (as the Safe Args action-only directions). */
public final class NavAction implements NavDirections {
    public final int actionId;

    public NavAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == NavAction.class && ((NavAction) other).actionId == this.actionId;
    }

    @Override
    public int hashCode() {
        // Built only from the id, so equal actions hash alike; id 5 gives 36.
        return 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + this.actionId + ')';
    }
}
