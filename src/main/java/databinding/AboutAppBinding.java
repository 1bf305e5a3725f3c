/*
 * Binds the about-app screen's views. inflate builds the layout root and hands it to bind, which
 * looks up each required child by id and builds the binding from them. A missing child stops
 * binding with a NullPointerException naming that id's resource, so the layout and these lookups
 * must change together. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/view_about_app.xml.
 */
public final class AboutAppBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView connectItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView insuranceItem;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView termsItem;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton updateButton;
    public final android.widget.TextView versionText;
    /** The same view as updateButton, under the name its screens read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnUpdate;


    /**
     * btnUpdate is set from updateButton once that field is assigned, so both fields always hold
     * the same button.
     */
    public AboutAppBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView connectItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView insuranceItem, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView termsItem, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton updateButton, android.widget.TextView versionText) {
        this.rootView = rootView;
        this.connectItem = connectItem;
        this.insuranceItem = insuranceItem;
        this.termsItem = termsItem;
        this.updateButton = updateButton;
        this.versionText = versionText;
            this.btnUpdate = this.updateButton;
}

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static AboutAppBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root directly. When attachToParent is true, the root is added
     * by hand, which needs a non-null parent; a given parent still supplies layout params either
     * way.
     */
    public static AboutAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.view_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutAppBinding bind(View root) {
        // id is reused for each lookup so that the error message can name whichever view is
        // missing.
        int id;
        id = ua.branoto.auto.R.id.item_connect_car;
        // The lookups run in a fixed order, so when several views are missing only the first one
        // is reported.
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView connectItem = ViewFinder.findChildViewById(id, root);
        if (connectItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.item_insurance;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView insuranceItem = ViewFinder.findChildViewById(id, root);
        if (insuranceItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.item_terms;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView termsItem = ViewFinder.findChildViewById(id, root);
        if (termsItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.item_update_app;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton updateButton = ViewFinder.findChildViewById(id, root);
        if (updateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tv_version;
        android.widget.TextView versionText = ViewFinder.findChildViewById(id, root);
        if (versionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // This is reached only after all five lookups succeed, so bind never returns a binding
        // with a null view field.
        return new AboutAppBinding((android.widget.LinearLayout) root, connectItem, insuranceItem, termsItem, updateButton, versionText);
    }
}
