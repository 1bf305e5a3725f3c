/*
 * Inflates dialog_phone_entry and collects its twelve required child views into one holder, so
 * dialog code reaches them through fields instead of lookups. Both inflate overloads end in bind,
 * which looks each view up by id in a fixed order and throws on the first one absent, naming its
 * resource. The constructor stores the views and also exposes the phone field and its layout a
 * second time under other names. getRoot returns the LinearLayout that bind casts the inflated
 * root to.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import views.ViewFinder;

/**
 * View binding of layout/dialog_phone_entry.xml.
 */
public final class PhoneEntryDialogBinding implements binding.BindingHolder {
    /**
     * The inflated root itself; bind casts it, so the layout's top element must be a LinearLayout
     * or binding fails with ClassCastException after every lookup has passed.
     */
    public final android.widget.LinearLayout rootView;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button;
    public final ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker countryPicker;
    public final android.widget.LinearLayout phoneContainer;
    public final com.google.android.material.textfield.TextInputEditText etPhone;
    public final com.google.android.material.textfield.TextInputEditText etValue;
    public final ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText etValueCode;
    public final android.widget.ImageView closeIcon;
    public final com.google.android.material.card.MaterialCardView ccpCard;
    public final ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout phoneLayout;
    public final ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout valueLayout;
    public final android.widget.TextView inputFieldTitleView;
    public final android.widget.TextView titleText;
    /** The phone field and its layout under the names the country-change listener uses (etPhone, phoneLayout). */
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout phoneInputLayout;

    public PhoneEntryDialogBinding(android.widget.LinearLayout rootView, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button, ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker countryPicker, android.widget.LinearLayout phoneContainer, com.google.android.material.textfield.TextInputEditText etPhone, com.google.android.material.textfield.TextInputEditText etValue, ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText etValueCode, android.widget.ImageView closeIcon, com.google.android.material.card.MaterialCardView ccpCard, ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout phoneLayout, ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout valueLayout, android.widget.TextView inputFieldTitleView, android.widget.TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.countryPicker = countryPicker;
        this.phoneContainer = phoneContainer;
        this.etPhone = etPhone;
        this.etValue = etValue;
        this.etValueCode = etValueCode;
        this.closeIcon = closeIcon;
        this.ccpCard = ccpCard;
        this.phoneLayout = phoneLayout;
        this.valueLayout = valueLayout;
        this.inputFieldTitleView = inputFieldTitleView;
        this.titleText = titleText;
        // Both aliases are copied from the same arguments as etPhone and phoneLayout, so each pair
        // always refers to one view; there is no separate parameter for them.
        this.phoneInput = etPhone;
        this.phoneInputLayout = phoneLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The view comes back unattached; with a null parent, attachToParent false keeps addView from
     * being reached.
     */
    public static PhoneEntryDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneEntryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which bind needs; a given parent only supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(ua.branoto.auto.R.layout.dialog_phone_entry, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneEntryDialogBinding bind(View root) {
        // id is reassigned before each lookup so the exception message names the view that was
        // actually missing.
        int id;
        // Field names differ from ids in several places: button comes from button_160,
        // phoneContainer from v, etPhone from text, ccpCard from v_35a, phoneLayout from
        // phone_input and titleText from tvPickerTitle.
        id = ua.branoto.auto.R.id.button_160;
        ua.branoto.auto.presentation.features.ui.buttons.BranotoButton button = ViewFinder.findChildViewById(id, root);
        if (button == null) {
            // getResourceName gives the full package:type/entry name, so the message ends with the
            // missing view's complete resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.picker;
        ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker countryPicker = ViewFinder.findChildViewById(id, root);
        if (countryPicker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.v;
        android.widget.LinearLayout phoneContainer = ViewFinder.findChildViewById(id, root);
        if (phoneContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.text;
        com.google.android.material.textfield.TextInputEditText etPhone = ViewFinder.findChildViewById(id, root);
        if (etPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.etValue;
        com.google.android.material.textfield.TextInputEditText etValue = ViewFinder.findChildViewById(id, root);
        if (etValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.etValueCode;
        ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText etValueCode = ViewFinder.findChildViewById(id, root);
        if (etValueCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.closeIcon;
        android.widget.ImageView closeIcon = ViewFinder.findChildViewById(id, root);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.v_35a;
        com.google.android.material.card.MaterialCardView ccpCard = ViewFinder.findChildViewById(id, root);
        if (ccpCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.phone_input;
        ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout phoneLayout = ViewFinder.findChildViewById(id, root);
        if (phoneLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.valueLayout;
        ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout valueLayout = ViewFinder.findChildViewById(id, root);
        if (valueLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.inputFieldTitleView;
        android.widget.TextView inputFieldTitleView = ViewFinder.findChildViewById(id, root);
        if (inputFieldTitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        id = ua.branoto.auto.R.id.tvPickerTitle;
        android.widget.TextView titleText = ViewFinder.findChildViewById(id, root);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Reached only when all twelve lookups succeeded; the cast of root is the last check.
        return new PhoneEntryDialogBinding((android.widget.LinearLayout) root, button, countryPicker, phoneContainer, etPhone, etValue, etValueCode, closeIcon, ccpCard, phoneLayout, valueLayout, inputFieldTitleView, titleText);
    }
}
