/*
 * Carries the already-found views of a phone entry form as final fields, so screen code reads them
 * without further lookups. getRoot exposes the LinearLayout to BindingHolder callers.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

/**
 * Binding rooted in a LinearLayout, holding a country picker, a phone input with its
 * BranotoTextInputLayout, and two buttons.
 */
public final class CountryCodeBinding implements BindingHolder {
    public final LinearLayout root;
    public final BranotoButton actionButton;
    public final MaterialButton materialButton;
    public final CountryCodePicker countryPicker;
    public final TextInputEditText phoneInput;
    public final BranotoTextInputLayout phoneInputLayout;

    /**
     * Each argument is stored in the field at the same position with no null checks, so a null
     * passed here is exactly what later reads of that field see.
     */
    public CountryCodeBinding(LinearLayout linearLayout, BranotoButton branotoButton, MaterialButton materialButton, CountryCodePicker countryCodePicker, TextInputEditText textInputEditText, BranotoTextInputLayout branotoTextInputLayout) {
        this.root = linearLayout;
        this.actionButton = branotoButton;
        this.materialButton = materialButton;
        this.countryPicker = countryCodePicker;
        // phoneInput holds the edit text and phoneInputLayout the BranotoTextInputLayout passed
        // beside it. Both are kept, so either one can be reached without searching the other's
        // children.
        this.phoneInput = textInputEditText;
        this.phoneInputLayout = branotoTextInputLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
