/*
 * A callback run with the country the user chose. If the picker's codePicker has
 * rememberLastSelection on, the country's nameCode is saved in SharedPreferences under that
 * picker's file name and key. In every case the country is then set as the selection on the outer
 * picker.
 */
package countrypicker;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;

public final class CountrySelectionSaver implements Function1 {

    public final CountryCodePicker picker;

    public CountrySelectionSaver(CountryCodePicker picker) {
        this.picker = picker;
    }

    @Override
    public final Object invoke(Object p0) {
        SwitchListener selectedCountry = (SwitchListener) p0;
        CountryCodePicker countryCodePicker = picker;
        // The remember flag, context, file name and key all come from codePicker, while the
        // selection is set on picker itself.
        CountryCodePicker countryCodePicker2 = countryCodePicker.codePicker;
        if (countryCodePicker2.rememberLastSelection) {
            String nameCode = selectedCountry.nameCode;
            SharedPreferences.Editor edit = countryCodePicker2.context
                    .getSharedPreferences(countryCodePicker2.preferencesName, 0)
                    .edit();
            edit.putString(countryCodePicker2.selectionPreferenceKey, nameCode);
            edit.apply();
        }
        countryCodePicker.setSelectedCountry(selectedCountry);
        return Unit.INSTANCE;
    }
}
