/*
 * Builds an object that holds the views of the share-device-data layout, either by inflating that
 * layout or by binding an existing root. inflate hands its root to bind. bind looks up five
 * required children by id, throws a NullPointerException on the first one missing, and passes them
 * to the constructor with the root cast to LinearLayout. The constructor stores each view and then
 * points the alias fields at the same objects, so one view can be read under several names but is
 * never a separate copy.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_share_device_data.xml.
 */
public final class ShareDeviceDataBinding implements binding.BindingHolder {
    /**
     * getRoot returns this view, and bind fills it by casting the inflated root, so a layout whose
     * root is not a LinearLayout fails in bind with a ClassCastException.
     */
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnAddViaContact;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnConfirm;
    public final com.google.android.material.textfield.TextInputEditText etName;
    public final ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout inputLayout0;
    public final ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout inputLayout1;
    /** The same view as inputLayout0, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout layout;
    /** The same view as inputLayout1, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout layout1;
    /** The same view as inputLayout1, under another name its users read. */
    public final ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout phoneInputLayout;
    /** The same view as btnConfirm, under the name its screens read (ShareDeviceClickListener mode 0). */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton button;
    /** The same view as btnAddViaContact, the main button (ShareDeviceClickListener mode 1), under the name its screens read. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button1;
    /** The same view as btnAddViaContact (the screen's main button), under the name the state collector reads. */
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton continueButton;


    /**
     * Stores the views as given, with no null checks; bind is the path that ensures none of them
     * is null before this runs.
     */
    public ShareDeviceDataBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnAddViaContact, ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnConfirm, com.google.android.material.textfield.TextInputEditText etName, ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout inputLayout0, ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout inputLayout1) {
        this.rootView = rootView;
        this.btnAddViaContact = btnAddViaContact;
        this.btnConfirm = btnConfirm;
        this.etName = etName;
        this.inputLayout0 = inputLayout0;
        this.inputLayout1 = inputLayout1;
        // The alias fields are final and only copy references, so every name of one view stays
        // bound to the same object for the life of the binding; layout1 and phoneInputLayout both
        // read inputLayout1.
        this.layout = inputLayout0;
        this.layout1 = inputLayout1;
        this.phoneInputLayout = inputLayout1;
        // These two read fields stored above, so they must stay after the assignments of
        // btnConfirm and btnAddViaContact.
        this.button = this.btnConfirm;
        this.button1 = this.btnAddViaContact;
        this.continueButton = btnAddViaContact;
}

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ShareDeviceDataBinding inflate(LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    public static ShareDeviceDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach: parent still supplies
        // layout params, the call returns the inflated root itself rather than parent, and the
        // addView below does the attaching. With attachToParent true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_share_device_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareDeviceDataBinding bind(View root) {
        // id is reused for each lookup so the error message names the resource just looked up;
        // lookups run in this order and the first missing view ends the bind, so only that one is
        // reported even if several are missing.
        int id;
        id = ua.branoto.auto.R.id.btnAddViaContact;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton btnAddViaContact = ViewFinder.findChildViewById(id, root);
        if (btnAddViaContact == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.btnConfirm;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoTextButton btnConfirm = ViewFinder.findChildViewById(id, root);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.etName;
        com.google.android.material.textfield.TextInputEditText etName = ViewFinder.findChildViewById(id, root);
        if (etName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.inputLayout0;
        ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout inputLayout0 = ViewFinder.findChildViewById(id, root);
        if (inputLayout0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.inputLayout1;
        ua.branoto.auto.presentation.features.ui.text.PhoneTextInputLayout inputLayout1 = ViewFinder.findChildViewById(id, root);
        if (inputLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ShareDeviceDataBinding((android.widget.LinearLayout) root, btnAddViaContact, btnConfirm, etName, inputLayout0, inputLayout1);
    }
}
