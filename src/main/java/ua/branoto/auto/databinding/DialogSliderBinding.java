/*
 * Binds the slider dialog's layout: bind finds the message text, the number picker and the confirm
 * button under the root and keeps them with the root, which must be a LinearLayout. A missing view
 * ends binding with a NullPointerException naming its id, so no holder is built half-filled. Both
 * inflate forms end in bind.
 */
package ua.branoto.auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/dialog_slider.xml.
 */
public final class DialogSliderBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView message;
    public final android.widget.NumberPicker picker;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton confirm;

    public DialogSliderBinding(android.widget.LinearLayout rootView, android.widget.TextView message, android.widget.NumberPicker picker, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton confirm) {
        this.rootView = rootView;
        this.message = message;
        this.picker = picker;
        this.confirm = confirm;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DialogSliderBinding inflate(LayoutInflater inflater) {
        // No parent: the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static DialogSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a true attachToParent adds the root afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(ua.branoto.auto.R.layout.dialog_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSliderBinding bind(View root) {
        // Lookups run in the order message, picker, confirm, and binding throws at the first one
        // that is missing, so that is the one reported.
        int id;
        id = ua.branoto.auto.R.id.message;
        android.widget.TextView message = ViewFinder.findChildViewById(id, root);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.picker;
        android.widget.NumberPicker picker = ViewFinder.findChildViewById(id, root);
        if (picker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.confirm;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton confirm = ViewFinder.findChildViewById(id, root);
        if (confirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast comes last, after every child was found, so a wrong root type shows up as a
        // ClassCastException only when all the children exist.
        return new DialogSliderBinding((android.widget.LinearLayout) root, message, picker, confirm);
    }
}
