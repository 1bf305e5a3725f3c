package app.devicesettings;

import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;

import app.ui.items.Input;

/**
 * The country picker's change listener of a phone settings row (PhoneFieldHolder): the newly
 * picked code ("+380") is reported with the row's id to the holder's onCountryCodeChanged.
 */
public final class ClickListenerFactory implements com.hbb20.CountryCodePicker.OnCountryChangeListener {
    public final CountryCodePicker picker;
    public final PhoneFieldHolder holder;
    public final Object binding;
    public final Input item;
    public final int kind;

    public ClickListenerFactory(CountryCodePicker picker, PhoneFieldHolder holder, Object binding, Input item, int kind) {
        this.picker = picker;
        this.holder = holder;
        this.binding = binding;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCountrySelected() {
        holder.onCountryCodeChanged.f(item.getId(), picker.getSelectedCountryCodeWithPlus());
    }
}
