/*
 * Binds a warning banner whose layout has a merge root, so its views are inflated straight into a
 * parent and that parent becomes the binding's root. bind looks up the content box, icon, title,
 * message and three buttons (action, ignore, neutral) by the warning ids, which differ from the
 * field names. It throws a NullPointerException naming the first id it can't find. Since bind
 * takes any view, it can also be called on a view that already contains these ids, without
 * inflating.
 */
package ua.branoto.auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/view_warning_notification.xml (a &lt;merge&gt; root: the parent view is the root).
 */
public final class ViewWarningNotificationBinding implements binding.BindingHolder {
    /**
     * Not a view from the layout but the parent it was merged into, typed as a plain View.
     */
    public final android.view.View rootView;
    /**
     * Found by R.id.warningContent rather than by the field name; each field below likewise uses
     * its own warning id.
     */
    public final android.widget.LinearLayout content;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvMessage;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton actionButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton ignoreButton;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton neutralButton;

    public ViewWarningNotificationBinding(android.view.View rootView, android.widget.LinearLayout content, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.TextView tvMessage, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton actionButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton ignoreButton, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton neutralButton) {
        this.rootView = rootView;
        this.content = content;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.actionButton = actionButton;
        this.ignoreButton = ignoreButton;
        this.neutralButton = neutralButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ViewWarningNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout can only be inflated into a parent, so the null check comes before
        // inflating and names the parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children to parent, so no separate addView
        // is needed. The returned view is ignored because parent is bound next.
        inflater.inflate(ua.branoto.auto.R.layout.view_warning_notification, parent);
        // Binding from the parent makes rootView the parent itself; no cast is made, so any parent
        // type works.
        return bind(parent);
    }

    public static ViewWarningNotificationBinding bind(View root) {
        // The id variable holds the id being searched, so each error message reports the exact
        // missing view.
        int id;
        id = ua.branoto.auto.R.id.warningContent;
        android.widget.LinearLayout content = ViewFinder.findChildViewById(id, root);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningIcon;
        android.widget.ImageView ivIcon = ViewFinder.findChildViewById(id, root);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningTitle;
        android.widget.TextView tvTitle = ViewFinder.findChildViewById(id, root);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningMessage;
        android.widget.TextView tvMessage = ViewFinder.findChildViewById(id, root);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningAction;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton actionButton = ViewFinder.findChildViewById(id, root);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningIgnore;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton ignoreButton = ViewFinder.findChildViewById(id, root);
        if (ignoreButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.warningNeutral;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton neutralButton = ViewFinder.findChildViewById(id, root);
        if (neutralButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // root is stored as given, with no cast, unlike the bindings that cast their root to a
        // layout type.
        return new ViewWarningNotificationBinding(root, content, ivIcon, tvTitle, tvMessage, actionButton, ignoreButton, neutralButton);
    }
}
