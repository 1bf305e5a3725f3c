package app.ui.bindings;

import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;

/**
 * The change-SIM screen's binding as its event handlers read it: the phone field and the country
 * code picker. ChangeSimBinding (the binding the screen inflates) is this with the rest of its views.
 */
public abstract class ChangeDeviceSimBinding {
    public final TextInputEditText phoneNumberInput;
    public final CountryCodePicker countryCodePicker;

    protected ChangeDeviceSimBinding(TextInputEditText phoneNumberInput, CountryCodePicker countryCodePicker) {
        this.phoneNumberInput = phoneNumberInput;
        this.countryCodePicker = countryCodePicker;
    }
}
