/*
 * Binds fragment_change_sim. bind finds the button, the country code picker, the text field and
 * the phone_input layout under a LinearLayout root, and stops at the first one that is absent. The
 * constructor also passes the field and the picker up to ChangeDeviceSimBinding, so code typed to
 * that base reads the same views.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/fragment_change_sim.xml.
 */
public final class ChangeSimBinding extends ChangeDeviceSimBinding implements binding.BindingHolder {
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker picker;
    public final com.google.android.material.textfield.TextInputEditText text;
    public final ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout layout;

    public ChangeSimBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker picker, com.google.android.material.textfield.TextInputEditText text, ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout layout) {
        // The base fields phoneNumberInput and countryCodePicker receive the same objects as text
        // and picker. The base takes the field first and the picker second, the reverse of this
        // constructor's order.
        super(text, picker);
        this.rootView = rootView;
        this.button = button;
        this.picker = picker;
        this.text = text;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ChangeSimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChangeSimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ua.branoto.auto.R.layout.fragment_change_sim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order button, picker, text, phone_input and throw at the first absent
     * view. If several views are missing, only the first in that order is named.
     */
    public static ChangeSimBinding bind(View root) {
        int id;
        id = ua.branoto.auto.R.id.button;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.picker;
        ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker picker = ViewFinder.findChildViewById(id, root);
        if (picker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.text;
        com.google.android.material.textfield.TextInputEditText text = ViewFinder.findChildViewById(id, root);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The layout field is looked up under R.id.phone_input, not under an id named layout.
        id = ua.branoto.auto.R.id.phone_input;
        ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout layout = ViewFinder.findChildViewById(id, root);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // This cast needs the layout's top element to be a LinearLayout. Otherwise it throws
        // ClassCastException, after all four lookups have succeeded.
        return new ChangeSimBinding((android.widget.LinearLayout) root, button, picker, text, layout);
    }
}
