/*
 * Holds a FrameLayout root with a ProgressBar and a WebView given by the caller. getRoot returns
 * the FrameLayout.
 */
package app.ui.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import binding.BindingHolder;

public final class WebProgressBinding implements BindingHolder {
    public final FrameLayout root;
    public final ProgressBar loadingBar;
    public final WebView webView;

    /**
     * Arguments are stored as passed; nothing here loads a page or ties progress to the bar.
     */
    public WebProgressBinding(FrameLayout frameLayout, ProgressBar progressBar, WebView webView) {
        this.root = frameLayout;
        this.loadingBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
