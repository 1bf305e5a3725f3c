/*
 * Inflates and binds the web fragment's layout: its root frame, the loading progress bar and the
 * main web view. Both inflate forms end in bind, which looks up each required child under the root
 * and throws a NullPointerException naming the resource id of the first one it does not find.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_web.xml.
 */
public final class WebFragmentBinding implements binding.BindingHolder {
    public final android.widget.FrameLayout rootView;
    public final android.widget.ProgressBar progress;
    public final android.webkit.WebView webMain;
    /** The same view as webMain, under another name its users read. */
    public final android.webkit.WebView webView;

    public WebFragmentBinding(android.widget.FrameLayout rootView, android.widget.ProgressBar progress, android.webkit.WebView webMain) {
        this.rootView = rootView;
        this.progress = progress;
        this.webMain = webMain;
        this.webView = webMain;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root parent's layout params.
        // The root is then added only once, below, when asked; the one-argument form passes a null
        // parent and false, so it is never added.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebFragmentBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.pb_web_loading;
        // Checks run in order, progress bar first, so a layout missing both reports only
        // pb_web_loading.
        android.widget.ProgressBar progress = ViewFinder.findChildViewById(id, root);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.web_main;
        android.webkit.WebView webMain = ViewFinder.findChildViewById(id, root);
        if (webMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new WebFragmentBinding((android.widget.FrameLayout) root, progress, webMain);
    }
}
