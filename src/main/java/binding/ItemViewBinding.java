package binding;

import android.view.View;

/** Binding of a list item that is a single view (root and content are the same view). */
public final class ItemViewBinding implements BindingHolder {
    public final View rootView;
    public final int kind;
    public final View view;

    public ItemViewBinding(View rootView, int kind, View view) {
        this.rootView = rootView;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
