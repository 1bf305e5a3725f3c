/*
 * An instance can only be built through make, which gives the Snackbar no timeout. setAction
 * returns this, so calls chain, as in make(anchor, message).setAction(text, listener).show().
 */
package snackbar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/** A Material snackbar with one action button, shown until dismissed; view is its layout. */
public final class ActionSnackbar {
    public final Snackbar snackbar;
    public final ViewGroup view;

    private ActionSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
    }

    public static ActionSnackbar make(View anchor, CharSequence message) {
        return new ActionSnackbar(Snackbar.make(anchor, message, Snackbar.LENGTH_INDEFINITE));
    }

    public ActionSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        this.snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        this.snackbar.show();
    }
}
