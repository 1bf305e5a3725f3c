package countrypicker;

import com.hbb20.CountryCodePicker;

/**
 * The app's name for the picker's country-change callback: the library's listener, reached through
 * {@link #onCountryChanged()}.
 */
public interface CountryChangeListener extends CountryCodePicker.OnCountryChangeListener {
    void onCountryChanged();

    @Override
    default void onCountrySelected() {
        onCountryChanged();
    }
}
