package app.support;

import android.view.View;

import binding.BindingHolder;

/**
 * A view binding over a root and one child view, for the small layouts that have one; kind says
 * which layout it is (19: the app update screen, its root a LinearLayout and button the update
 * button).
 */
public final class WebViewBinding implements BindingHolder {
    public final View root;
    public final int kind;
    public final Object button;

    public WebViewBinding(View root, int kind, Object button) {
        this.root = root;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
