/*
 * Holds the views of one settings row whose layout has a merge root, so its children live directly
 * in the view that hosts them. inflate inflates the layout into a required parent, which adds the
 * children to that parent, then binds against the parent itself; bind can also be called on a host
 * view that already holds them. bind finds the eleven children in a fixed order and throws on the
 * first missing one, and the constructor files three of them under second names.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/settings_item.xml (a &lt;merge&gt; root: the parent view is the root).
 */
public final class SettingsItemBinding implements binding.BindingHolder {
    /**
     * The host view the merged children were added to, not a view from this layout; hence its
     * plain View type and no cast in bind.
     */
    public final android.view.View rootView;
    public final androidx.constraintlayout.widget.ConstraintLayout background;
    public final android.widget.Space startSpace;
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout textContainer;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvData;
    public final android.widget.TextView tvHint;
    public final android.widget.ImageView ivForward;
    public final com.google.android.material.switchmaterial.SwitchMaterial smCheck;
    /**
     * Typed as plain View, so any kind of view under the id separator is accepted.
     */
    public final android.view.View separator;
    /** The same views under the names the settings rows use: forwardIcon (ivForward), subTitleView (tvSubTitle), container (textContainer). */
    public final android.widget.ImageView forwardIcon;
    public final android.widget.TextView subTitleView;
    public final android.widget.LinearLayout container;

    /**
     * Stores what bind found and sets the three aliases from the same arguments, so each alias is
     * the same object as its primary field.
     */
    public SettingsItemBinding(android.view.View rootView, androidx.constraintlayout.widget.ConstraintLayout background, android.widget.Space startSpace, android.widget.ImageView ivIcon, android.widget.LinearLayout textContainer, android.widget.TextView tvTitle, android.widget.TextView tvSubTitle, android.widget.TextView tvData, android.widget.TextView tvHint, android.widget.ImageView ivForward, com.google.android.material.switchmaterial.SwitchMaterial smCheck, android.view.View separator) {
        this.rootView = rootView;
        this.background = background;
        this.startSpace = startSpace;
        this.ivIcon = ivIcon;
        this.textContainer = textContainer;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvData = tvData;
        this.tvHint = tvHint;
        this.ivForward = ivForward;
        this.smCheck = smCheck;
        this.separator = separator;
        this.forwardIcon = ivForward;
        this.subTitleView = tvSubTitle;
        this.container = textContainer;
    }

    /**
     * Returns the host view, so the row's root is whatever view was passed to bind or inflate.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the other inflate methods, parent is mandatory: a merge layout has no root of its own
     * and can only be inflated into an existing view group.
     */
    public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, as a non-null root implies, and returns the
        // parent itself, so the result is ignored and bind gets parent directly. Each call adds
        // another set of the row's children, so calling it twice on one parent leaves two views
        // under every id.
        inflater.inflate(ua.branoto.auto.R.layout.settings_item, parent);
        return bind(parent);
    }

    /**
     * root must already hold the row's children, as it does after inflate; lookups run in field
     * order and reuse id, so the exception names the first absent resource. Example: a host
     * missing only tvHint passes the first seven checks and fails with the name of R.id.tvHint.
     */
    public static SettingsItemBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.background;
        androidx.constraintlayout.widget.ConstraintLayout background = ViewFinder.findChildViewById(id, root);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.startSpace;
        android.widget.Space startSpace = ViewFinder.findChildViewById(id, root);
        if (startSpace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.ivIcon;
        android.widget.ImageView ivIcon = ViewFinder.findChildViewById(id, root);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.textContainer;
        android.widget.LinearLayout textContainer = ViewFinder.findChildViewById(id, root);
        if (textContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvTitle;
        android.widget.TextView tvTitle = ViewFinder.findChildViewById(id, root);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvSubTitle;
        android.widget.TextView tvSubTitle = ViewFinder.findChildViewById(id, root);
        if (tvSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvData;
        android.widget.TextView tvData = ViewFinder.findChildViewById(id, root);
        if (tvData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvHint;
        android.widget.TextView tvHint = ViewFinder.findChildViewById(id, root);
        if (tvHint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.ivForward;
        android.widget.ImageView ivForward = ViewFinder.findChildViewById(id, root);
        if (ivForward == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.smCheck;
        com.google.android.material.switchmaterial.SwitchMaterial smCheck = ViewFinder.findChildViewById(id, root);
        if (smCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.separator;
        android.view.View separator = ViewFinder.findChildViewById(id, root);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // No cast here, unlike the other bindings, since the host is kept as a plain View.
        return new SettingsItemBinding(root, background, startSpace, ivIcon, textContainer, tvTitle, tvSubTitle, tvData, tvHint, ivForward, smCheck, separator);
    }
}
