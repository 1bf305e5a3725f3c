package app.ui.bindings;

import android.view.View;

/**
 * A small view binding shared by many layouts: n is the root, o the one
 * child the screen uses (the same view as the root for single-view layouts), m says which layout
 * it binds. c() is the root view.
 */
public final class SingleChildBinding implements G0.a_2, binding.BindingHolder {
    public final Object n;
    public final int m;
    public final Object o;

    public SingleChildBinding(Object root, int kind, Object child) {
        this.n = root;
        this.m = kind;
        this.o = child;
    }

    /** Binds a layout whose root is the only view used. */
    public static SingleChildBinding i(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleChildBinding(view, 0, view);
    }

    @Override
    public View c() {
        return (View) n;
    }

    @Override
    public View getRoot() {
        return (View) n;
    }

    /**
     * The link row of the settings list (layout item_settings_link): the FrameLayout root in n,
     * its TextView in o. Added to parent when attachToParent is set.
     */
    public static SingleChildBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_settings_link, parent, false);
        if (attachToParent && parent != null) {
            ((android.view.ViewGroup) parent).addView(root);
        }
        return new SingleChildBinding(root, 0, root.findViewById(ua.branoto.auto.R.id.settingsLinkText));
    }
}
