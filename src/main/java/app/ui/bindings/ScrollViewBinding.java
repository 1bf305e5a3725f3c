/*
 * Wraps a single ScrollView passed by the caller and returns it from getRoot; no child views are
 * held.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ScrollView;

import binding.BindingHolder;

public final class ScrollViewBinding implements BindingHolder {
    public final ScrollView root;

    public ScrollViewBinding(ScrollView scrollView) {
        this.root = scrollView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
