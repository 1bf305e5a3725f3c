/*
 * Binds the select dialog's layout: inflate turns the layout into views, and bind finds the title,
 * description, close icon and list under the root and keeps them with the root in one holder. Each
 * lookup that finds nothing stops binding with a NullPointerException naming the missing id, so a
 * holder is built only when all four views exist.
 */
package ua.branoto.auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/dialog_select.xml.
 */
public final class DialogSelectBinding implements binding.BindingHolder {
    /**
     * The layout's root; bind casts the inflated root to a LinearLayout, so a root of another type
     * fails with a ClassCastException.
     */
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView title;
    public final android.widget.TextView description;
    public final android.widget.ImageView close;
    public final android.widget.ListView list;

    public DialogSelectBinding(android.widget.LinearLayout rootView, android.widget.TextView title, android.widget.TextView description, android.widget.ImageView close, android.widget.ListView list) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.close = close;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DialogSelectBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static DialogSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that its layout params apply; attaching is done by hand
        // below, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(ua.branoto.auto.R.layout.dialog_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectBinding bind(View root) {
        // One id variable is reused for each lookup so that the error message names the id that
        // was missing.
        int id;
        id = ua.branoto.auto.R.id.title;
        android.widget.TextView title = ViewFinder.findChildViewById(id, root);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.description;
        android.widget.TextView description = ViewFinder.findChildViewById(id, root);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.close;
        android.widget.ImageView close = ViewFinder.findChildViewById(id, root);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.list;
        android.widget.ListView list = ViewFinder.findChildViewById(id, root);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new DialogSelectBinding((android.widget.LinearLayout) root, title, description, close, list);
    }
}
