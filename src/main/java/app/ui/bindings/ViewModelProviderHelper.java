package app.ui.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding of a small custom view: its root and the two children the view drives (for
 * kind 20, the action button: the progress bar and the action text).
 */
public final class ViewModelProviderHelper implements ViewBinding {
    public final Object root;
    public final Object firstChild;
    public final Object secondChild;
    public final int kind;

    public ViewModelProviderHelper(Object root, Object firstChild, Object secondChild, int kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) this.root;
    }
}
