/*
 * Binds one settings input item into a row that shows either a plain text field or a phone field
 * with a country picker, chosen by the item's hasCountryPicker flag. bind splits a stored number
 * into its picker and phone parts, and sets up the counter, helper text and keyboard for the plain
 * field. It reports text and country codes through the two constructor callbacks, each keyed by
 * the item's id. Text watchers are kept in fields so that a later bind on the same holder removes
 * the previous watcher before attaching a new one. Focus, divider visibility and the background
 * layout are applied last.
 */
package app.devicesettings;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;

import androidx.core.content.ContextCompat;
import H4.f;
import U4.p_2;
import V4.i_2;
import app.calendarmap.CalendarMapAdapter;
import app.inputs.MaskedTextWatcher;
import app.ui.items.BaseItem;
import app.ui.items.Input;
import kotlin.text.StringsKt;
import keyboard.KeyboardUtils;
import phone.PhoneUtils;

import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.CustomSelectionTextInputEditText;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

public final class PhoneFieldHolder extends SettingsItemHolder {
    /**
     * Row bindings whose fields are cast to the root layout, the two inputs, the picker, the
     * divider and the text layouts used in bind.
     */
    public final CalendarMapAdapter binding;
    /**
     * Receives (item id, text) for the phone part, both from the split in bind and from the
     * InputWatcher on the phone field.
     */
    public final p_2 onInputChange;
    /**
     * Receives (item id, code with a plus sign) on every bind, and once more when a stored number
     * is split.
     */
    public final p_2 onCountryCodeChanged;
    /**
     * Mask for the phone field: each # takes one digit, so it formats 9 digits, e.g. 671234567 as
     * (67) 123-45-67.
     */
    public final MaskedTextWatcher phoneMask;
    /**
     * Watcher attached to the plain input; it is null after binding an item that uses the picker
     * layout.
     */
    private TextWatcher inputWatcher;
    /**
     * Watcher on the phone field, replaced on every bind.
     */
    private TextWatcher phoneWatcher;

    public PhoneFieldHolder(CalendarMapAdapter binding, p_2 onInputChange, p_2 onCountryCodeChanged) {
        super(((LinearLayout) binding.mapView));
        i_2.g("onInputChange", onInputChange);
        i_2.g("onCountryCodeChanged", onCountryCodeChanged);
        LinearLayout view = ((LinearLayout) binding.mapView);
        i_2.f("getRoot(...)", view);
        this.binding = binding;
        this.onInputChange = onInputChange;
        this.onCountryCodeChanged = onCountryCodeChanged;
        // The WeakReference keeps the mask watcher from holding the phone field alive on its own.
        MaskedTextWatcher maskedTextWatcher = new MaskedTextWatcher(new WeakReference<>((TextInputEditText) binding.startBackground));
        maskedTextWatcher.setMask("(##) ###-##-##");
        this.phoneMask = maskedTextWatcher;
    }

    @Override
    public void bind(BaseItem view) {
        Input data = (Input) view;
        i_2.g("view", data);
        CalendarMapAdapter binding = this.binding;
        BranotoTextInputLayout branotoTextInputLayout = (BranotoTextInputLayout) binding.state;
        i_2.f("til", branotoTextInputLayout);
        boolean hasCountryPicker = data.hasCountryPicker;
        // Exactly one of the two containers is visible.
        branotoTextInputLayout.setVisibility(hasCountryPicker ? View.GONE : View.VISIBLE);
        LinearLayout containerPhoneNumber = (LinearLayout) binding.containerPhoneNumber;
        i_2.f("containerPhoneNumber", containerPhoneNumber);
        containerPhoneNumber.setVisibility(hasCountryPicker ? View.VISIBLE : View.GONE);
        p_2 onCountryCodeChanged = this.onCountryCodeChanged;
        String stringValue = data.value;
        LinearLayout linearLayout = (LinearLayout) binding.mapView;
        CountryCodePicker countryCodePicker = (CountryCodePicker) binding.mapController;
        // The split runs only for picker items whose stored value has at least 5 characters. Null
        // counts as empty, so a short or missing value leaves the picker's current selection.
        if (hasCountryPicker && (stringValue == null ? "" : stringValue).length() >= 5) {
            Context context = linearLayout.getContext();
            i_2.f("getContext(...)", context);
            i_2.d(stringValue);
            // Split the stored number into its country code and local part.
            f phoneCountry = PhoneUtils.splitPhoneNumber(context, stringValue);
            if (phoneCountry != null) {
                // The value in n is shown in zoomLevels and reported as the item's text.
                String country = (String) phoneCountry.n;
                ((BranotoTextInputLayout) binding.zoomLevels).setText(country);
                Integer idValue = data.getId();
                onInputChange.f(idValue, country);
                // The value in m is cut to digits and parsed: "+44" gives 44, which selects the
                // picker's country and is reported back as "+44". A non-numeric or overflowing
                // value parses to null and skips both steps.
                String digits = (String) phoneCountry.m;
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = 0x0;
                     index < digits.length();
                     index += 0x1) {
                    char symbol = digits.charAt(index);
                    if (Character.isDigit(symbol)) {
                        stringBuilder.append(symbol);
                    }
                }
                String phoneCode = stringBuilder.toString();
                i_2.f("toString(...)", phoneCode);
                Number cc = StringsKt.toIntOrNull(phoneCode);
                if (cc != null) {
                    int phoneNumber = cc.intValue();
                    countryCodePicker.setCountryForPhoneCode(phoneNumber);
                    onCountryCodeChanged.f(data.getId(), "+" + phoneNumber);
                }
            }
        }
        countryCodePicker.getTextView_selectedCountry().setTextColor(countryCodePicker.getContext().getColor(0x7F060341));
        countryCodePicker.getTextView_selectedCountry().setTextSize(0x1, (float) 17.0f);
        countryCodePicker.setDialogTextColor(countryCodePicker.getContext().getColor(0x7F06033E));
        // Replaces any earlier country listener with one built from this holder, the binding and
        // the current item.
        countryCodePicker.setOnCountryChangeListener(new ClickListenerFactory(countryCodePicker, this, binding, data, 0x0));
        Integer idValue = data.getId();
        // Reports the picker's current code on every bind, even when no split happened; after a
        // split this is a second report.
        String countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
        i_2.f("getSelectedCountryCodeWithPlus(...)", countryCode);
        onCountryCodeChanged.f(idValue, countryCode);
        final TextInputEditText etInput = (CustomSelectionTextInputEditText) binding.selectedBackground;
        // Removing the old watcher first keeps repeated binds from stacking listeners that would
        // report text for an earlier item.
        if (this.inputWatcher != null) {
            etInput.removeTextChangedListener(this.inputWatcher);
            this.inputWatcher = null;
        }
        // Plain-field setup runs only without a picker, so the picker layout gets no inputWatcher.
        if (!hasCountryPicker) {
            BranotoTextInputLayout branotoTextInputLayout2 = (BranotoTextInputLayout) binding.state;
            branotoTextInputLayout2.setText(stringValue);
            Integer maxSize = data.maxSize;
            // With no maxSize the counter is off and its limit is Integer.MAX_VALUE.
            branotoTextInputLayout2.setCounterEnabled(maxSize != null);
            branotoTextInputLayout2.setCounterMaxLength(maxSize != null ? maxSize.intValue() : Integer.MAX_VALUE);
            // Helper text is built from the min text, then the max text, each followed by a space,
            // then a closing string only if either was added; with neither it is empty.
            StringBuilder separatorStringBuilder = new StringBuilder();
            Integer minSize = data.minSize;
            if (minSize != null) {
                separatorStringBuilder.append(linearLayout.getContext().getString(0x7F140236, minSize) + " ");
            }
            if (maxSize != null) {
                separatorStringBuilder.append(linearLayout.getContext().getString(0x7F140494, maxSize) + " ");
            }
            if (!StringsKt.isBlank(separatorStringBuilder)) {
                separatorStringBuilder.append(linearLayout.getContext().getString(0x7F140489));
            }
            branotoTextInputLayout2.setHelperText(separatorStringBuilder.toString());
            // 2 and 1 are InputType.TYPE_CLASS_NUMBER and TYPE_CLASS_TEXT, so "digital" gives a
            // numeric keyboard.
            etInput.setInputType(i_2.b(data.keyboardType, "digital") ? 0x2 : 0x1);
            this.inputWatcher = new PhoneTextWatcher(this, data, binding);
            etInput.addTextChangedListener(this.inputWatcher);
        }
        final TextInputEditText etPhone = (TextInputEditText) binding.startBackground;
        i_2.f("etPhone", etPhone);
        // The phone watcher is swapped on every bind, whatever the layout; the new one reports
        // through onInputChange with this item's id.
        if (this.phoneWatcher != null) {
            etPhone.removeTextChangedListener(this.phoneWatcher);
        }
        this.phoneWatcher = new InputWatcher(this, 0x0, data);
        etPhone.addTextChangedListener(this.phoneWatcher);
        // Focus goes to the visible field: the phone field when the picker is shown, otherwise the
        // plain input.
        if (data.requestFocus) {
            TextInputEditText focusTarget;
            if (hasCountryPicker) {
                focusTarget = etPhone;
            } else {
                focusTarget = etInput;
            }
            i_2.d(focusTarget);
            Context context2 = this.itemView.getContext();
            i_2.f("getContext(...)", context2);
            // Focus is requested before the soft keyboard is asked for; the caret is then placed
            // after the existing text.
            focusTarget.requestFocus();
            InputMethodManager imm = ContextCompat.getSystemService(context2, InputMethodManager.class);
            if (imm != null) {
                imm.showSoftInput(focusTarget, InputMethodManager.SHOW_IMPLICIT);
            }
            Context context3 = this.itemView.getContext();
            i_2.f("getContext(...)", context3);
            KeyboardUtils.showKeyboard(context3);
            CharSequence textValue = focusTarget.getText();
            if (textValue != null) {
                focusTarget.setSelection(textValue.length());
            }
        }
        MaterialDivider divider = (MaterialDivider) binding.divider;
        i_2.f("divider", divider);
        divider.setVisibility(data.hasSeparator ? View.VISIBLE : View.GONE);
        i_2.f("getRoot(...)", linearLayout);
        // The root's background layout is applied last, using the item's bg type.
        SettingsItemHolder.applyItemLayout(linearLayout, linearLayout, data.getBgType(), true);
    }
}
