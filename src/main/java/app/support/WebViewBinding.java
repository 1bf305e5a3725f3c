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
    /** The child view under the name the settings message row reads (the same object as button). */
    public final Object webView;

    public WebViewBinding(View root, int kind, Object button) {
        this.root = root;
        this.kind = kind;
        this.button = button;
        this.webView = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The settings list's message row (kind 6): a FrameLayout root with the WebView that shows the
     * message's HTML as its one child.
     */
    public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.item_settings_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        View webView = root.findViewById(ua.branoto.auto.R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ua.branoto.auto.R.id.webView)));
        }
        return new WebViewBinding(root, 6, webView);
    }
}
