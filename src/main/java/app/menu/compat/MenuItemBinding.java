package app.menu.compat;

import android.view.View;

import binding.BindingHolder;

/**
 * Binding of a one-view menu row (a list header or action row): only its root is bound; kind
 * records which list built it.
 */
public final class MenuItemBinding implements BindingHolder {
    public final int kind;
    public final View root;

    public MenuItemBinding(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
