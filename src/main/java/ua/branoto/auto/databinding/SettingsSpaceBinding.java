/*
 * Binds a layout with no child views: the holder keeps only the inflated root, which getRoot
 * returns. inflate attaches that root to the parent only when asked, and bind rejects a null root
 * with a NullPointerException named rootView.
 */
package ua.branoto.auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View binding of layout/settings_space.xml (the empty space row of the push settings list).
 */
public final class SettingsSpaceBinding implements binding.BindingHolder {
    public final View rootView;

    public SettingsSpaceBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SettingsSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.settings_space, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsSpaceBinding bind(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new SettingsSpaceBinding(root);
    }
}
