/*
 * Holds the views of the in-app notification details screen: three buttons, a text view and a web
 * view under a ConstraintLayout root. The one-argument inflate delegates to the three-argument one
 * with no parent; that one inflates detached, attaches on request, and passes the root to bind.
 * bind looks up each child in a fixed order and throws on the first one absent.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_in_app_notification_details.xml.
 */
public final class NotificationDetailsBinding implements binding.BindingHolder {
    /**
     * The root passed to bind, cast to ConstraintLayout there only after all children have been
     * found.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton firstButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton thirdButton;
    /**
     * Looked up under the id textView11.
     */
    public final android.widget.TextView textView;
    public final android.webkit.WebView webView;

    public NotificationDetailsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton firstButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton thirdButton, android.widget.TextView textView, android.webkit.WebView webView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching, so the caller must place the returned root itself.
     */
    public static NotificationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind gets the layout's own root; with attachToParent true,
     * parent must be non-null or addView throws.
     */
    public static NotificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_in_app_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reuses id so the NullPointerException names the absent resource; the checks run
     * first, second and third button, text, then web view, so only the first missing one is
     * reported.
     */
    public static NotificationDetailsBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.firstButton;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton firstButton = ViewFinder.findChildViewById(id, root);
        if (firstButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.secondButton;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton secondButton = ViewFinder.findChildViewById(id, root);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.thirdButton;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton thirdButton = ViewFinder.findChildViewById(id, root);
        if (thirdButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.textView11;
        android.widget.TextView textView = ViewFinder.findChildViewById(id, root);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.webView;
        android.webkit.WebView webView = ViewFinder.findChildViewById(id, root);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast comes last: a root of another type throws ClassCastException only after every
        // child was found.
        return new NotificationDetailsBinding((androidx.constraintlayout.widget.ConstraintLayout) root, firstButton, secondButton, thirdButton, textView, webView);
    }
}
