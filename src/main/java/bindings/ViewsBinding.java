package bindings;

import android.view.View;

/**
 * Binding of a small block with two views of interest (a banner and its button, or an actions row
 * and its two buttons); kind tells which block it is.
 */
public final class ViewsBinding implements binding.BindingHolder {
    public final View rootView;
    public final View primaryView;
    public final View secondaryView;
    public final int kind;

    public ViewsBinding(View rootView, View primaryView, View secondaryView, int kind) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
