package screens;

import android.view.View;

import binding.BindingHolder;

/**
 * View binding of layout/activity_sign_agreement (kind 2): the accept and decline buttons, the
 * agreement check box and its label, the loading overlay, the toolbar and the web view.
 */
public final class ScreenBinding implements BindingHolder {
    public final View rootView;
    public final Object primaryButton;
    public final Object secondaryButton;
    public final Object checkBox;
    public final Object loadingContainer;
    public final Object toolbar;
    public final Object label;
    public final Object webView;
    public final int kind;

    public ScreenBinding(View rootView, Object primaryButton, Object secondaryButton, Object checkBox, Object loadingContainer, Object toolbar, Object label, Object webView, int kind) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
        this.label = label;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
