/*
 * Wraps the delete-device layout, a LinearLayout holding a delete button and a settings row.
 * inflate creates the tree; bind finds both children by id and throws on a missing one. The
 * constructor stores them, and also stores them under a second pair of field names that point at
 * the same objects.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/delete_device_fragment.xml.
 */
public final class DeleteDeviceBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton branotoButton;
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsItemView;
    /** The same view as branotoButton, under the name its screens read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnDeleteDevice;
    /** The same view as settingsItemView, under the name its screens read. */
    public final ua.branoto.auto.presentation.features.ui.settings.SettingsItemView deviceItem;


    /**
     * Fills the alias fields from the stored originals, so each alias and its original are always
     * the same reference, including null if a caller passes null directly.
     */
    public DeleteDeviceBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton branotoButton, ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsItemView) {
        this.rootView = rootView;
        this.branotoButton = branotoButton;
        this.settingsItemView = settingsItemView;
            this.btnDeleteDevice = this.branotoButton;
        this.deviceItem = this.settingsItemView;
}

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DeleteDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params, attaches the root only when attachToParent is
     * true, then binds.
     */
    public static DeleteDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.delete_device_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view with id btnDeleteDevice lands in branotoButton and deviceItem lands in
     * settingsItemView; the constructor then copies them into the fields named after those ids.
     */
    public static DeleteDeviceBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.btnDeleteDevice;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton branotoButton = ViewFinder.findChildViewById(id, root);
        if (branotoButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.deviceItem;
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView settingsItemView = ViewFinder.findChildViewById(id, root);
        if (settingsItemView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new DeleteDeviceBinding((android.widget.LinearLayout) root, branotoButton, settingsItemView);
    }
}
