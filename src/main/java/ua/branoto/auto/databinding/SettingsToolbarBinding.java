/*
 * Binds the settings toolbar layout: bind finds the logo image under the root and keeps it with
 * the root, cast to a FrameLayout. If the logo is missing, binding stops with a
 * NullPointerException carrying the id's resource name, so callers can use ivLogo without a null
 * check.
 */
package ua.branoto.auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/settings_toolbar.xml.
 */
public final class SettingsToolbarBinding implements binding.BindingHolder {
    public final android.widget.FrameLayout rootView;
    public final android.widget.ImageView ivLogo;

    public SettingsToolbarBinding(android.widget.FrameLayout rootView, android.widget.ImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SettingsToolbarBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    public static SettingsToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.settings_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsToolbarBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.ivLogo;
        android.widget.ImageView ivLogo = ViewFinder.findChildViewById(id, root);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // A root that is not a FrameLayout fails here with a ClassCastException.
        return new SettingsToolbarBinding((android.widget.FrameLayout) root, ivLogo);
    }
}
