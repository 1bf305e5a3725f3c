/*
 * Watches a form phone field. After each edit it passes the whole text to the host's onInputChange
 * callback with the field's id. It then sets or clears the input layout's error by checking the
 * text against the field's optional regex pattern.
 */
package app.devicesettings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import java.util.regex.Pattern;

import app.calendarmap.CalendarMapAdapter;
import app.ui.items.Input;

import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class PhoneTextWatcher implements TextWatcher {

    public final PhoneFieldHolder host;
    public final Input field;
    public final CalendarMapAdapter layout;

    public PhoneTextWatcher(PhoneFieldHolder phoneFieldHolder, Input input, CalendarMapAdapter calendarMapAdapter) {
        this.host = phoneFieldHolder;
        this.field = input;
        this.layout = calendarMapAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Stays null unless the pattern check fails; setError(null) clears any earlier error.
        String error = null;
        String string;
        if (editable != null) {
            string = editable.toString();
        } else {
            string = null;
        }
        // A null Editable is reported and checked as an empty string, so callers never receive
        // null.
        if (string == null) {
            string = "";
        }
        // The text is reported before it is checked, so callers also get text that fails the
        // pattern.
        this.host.onInputChange.f(this.field.getId(), string);

        CalendarMapAdapter calendarMapAdapter = this.layout;
        BranotoTextInputLayout inputLayout = (BranotoTextInputLayout) calendarMapAdapter.state;
        // With no pattern, the error is always cleared.
        String str = this.field.regexPattern;
        if (str != null) {
            V4.i_2.g("pattern", str);
            Pattern patternCompile = Pattern.compile(str);
            V4.i_2.f("compile(...)", patternCompile);
            // matches() needs the whole text to fit, so the pattern "\\d{9}" rejects "12345" and
            // also "1234567890".
            if (!patternCompile.matcher(string).matches()) {
                // The error text is loaded from a string resource through the context of the
                // adapter's mapView.
                error = ((LinearLayout) calendarMapAdapter.mapView).getContext().getString(2132017769);
            }
        }
        inputLayout.setError(error);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
