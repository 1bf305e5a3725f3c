/*
 * Binds a layout whose root is itself the title text, so bind needs no lookup: it casts the root
 * to TextView and stores that one view as both rootView and title. A null root fails with a
 * NullPointerException named rootView, and a root of another type fails the cast.
 */
package ua.branoto.auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View binding of layout/settings_group_title.xml (a group title row of the push settings list;
 * the root is the title).
 */
public final class SettingsGroupTitleBinding implements binding.BindingHolder {
    public final TextView rootView;
    public final TextView title;

    public SettingsGroupTitleBinding(TextView rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static SettingsGroupTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.settings_group_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsGroupTitleBinding bind(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        TextView title = (TextView) root;
        // The same object twice, so text set through title is what getRoot shows.
        return new SettingsGroupTitleBinding(title, title);
    }
}
