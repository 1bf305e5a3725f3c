/*
 * Holds the views of the share-request layout, a ConstraintLayout with one action button and four
 * TextViews. inflate creates the layout and hands its root to bind. bind finds each child by id,
 * throws a NullPointerException naming the first one missing, and casts the root to
 * ConstraintLayout. The constructor stores the views and gives each non-root view one more field
 * name pointing to the same object.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_share_request.xml.
 */
public final class ShareRequestBinding implements binding.BindingHolder {
    /**
     * bind fills this by casting the inflated root, so a root of any other type fails there with a
     * ClassCastException.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnAction;
    public final android.widget.TextView description;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView title;
    public final android.widget.TextView tvTitle;
    /** The same view as btnAction, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton actionButton;
    /** The same view as title, under another name its users read. */
    public final android.widget.TextView titleText;
    /** The same view as description (the time or the granted rights), under the name its users read. */
    public final android.widget.TextView timeText;
    /** The same view as subtitle, under the name its users read. */
    public final android.widget.TextView hintText;
    /** The same view as tvTitle (the change note), under the name its users read. */
    public final android.widget.TextView changeText;

    /**
     * No null checks here; bind is what ensures each view exists. The four TextView parameters
     * share one type, so order alone decides the field each fills; title and tvTitle are separate
     * views, read as titleText and changeText.
     */
    public ShareRequestBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnAction, android.widget.TextView description, android.widget.TextView subtitle, android.widget.TextView title, android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.description = description;
        this.subtitle = subtitle;
        this.title = title;
        this.tvTitle = tvTitle;
        // Aliases copy references, so a change made through either name shows on the same view.
        this.actionButton = btnAction;
        this.titleText = title;
        this.timeText = description;
        this.hintText = subtitle;
        this.changeText = tvTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ShareRequestBinding inflate(LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    public static ShareRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view itself is returned; parent still supplies
        // layout params, and a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_share_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareRequestBinding bind(View root) {
        // id is reused so each error message names the resource of the view just looked up; the
        // first missing view stops the bind.
        int id;
        id = ua.branoto.auto.R.id.btn_action;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnAction = ViewFinder.findChildViewById(id, root);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.description;
        android.widget.TextView description = ViewFinder.findChildViewById(id, root);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.subtitle;
        android.widget.TextView subtitle = ViewFinder.findChildViewById(id, root);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.title;
        android.widget.TextView title = ViewFinder.findChildViewById(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tv_title;
        android.widget.TextView tvTitle = ViewFinder.findChildViewById(id, root);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Argument order must match the constructor: description, subtitle, title, tvTitle, with
        // all four typed TextView.
        return new ShareRequestBinding((androidx.constraintlayout.widget.ConstraintLayout) root, btnAction, description, subtitle, title, tvTitle);
    }
}
