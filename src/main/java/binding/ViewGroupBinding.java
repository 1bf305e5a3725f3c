package binding;

import android.view.View;

/**
 * Binding of a row with a root and four child views, kept as plain views (the row's holder casts
 * them): primary is the root layout, then divider, icon, name and time for a slot row.
 */
public final class ViewGroupBinding implements BindingHolder {
    public final View primary;
    public final View secondary;
    public final View tertiary;
    public final View auxiliary;
    public final View quaternary;
    public final int kind;

    public ViewGroupBinding(View primary, View secondary, View tertiary, View auxiliary, View quaternary, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.auxiliary = auxiliary;
        this.quaternary = quaternary;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.primary;
    }
}
