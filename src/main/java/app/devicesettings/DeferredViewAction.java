/*
 * Reacts to a change of country in a CountryCodePicker by tidying a phone field and reporting the
 * new calling code. The variant value picks one of three branches, and each branch casts view to
 * the picker and casts first, second and third to its own types. Every branch runs the same steps
 * in order. It turns the phone mask on for "UA" and off for any other country, strips the field to
 * digits, moves the cursor to the end, passes the code with a plus to a callback, focuses the
 * input layout and starts a coroutine with a continuation that holds the picker.
 */
package app.devicesettings;

import android.util.Log;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;
import ua.branoto.auto.presentation.features.ui.text.BranotoTextInputLayout;

import app.calendarmap.CalendarMapAdapter;
import app.car.info.CountryCodePickerRefresher;
import app.car.info.PhoneInputDialog;
import app.inputs.MaskedTextWatcher;
import app.car.info.PhoneDialogBinding;
import app.ui.items.BaseItem;
import app.ui.items.Input;
import alvivan.CountryPickerKeyboardContinuation;
import alvivan.PhoneEntryDialogFragment;
import countrypicker.CountryChangeListener;

/**
 * One listener class serves three screens, so the constructor arguments must match the types that
 * the chosen variant casts them to, or onCountryChanged throws ClassCastException.
 */
public final class DeferredViewAction implements CountryChangeListener {
    /**
     * 0 selects the form-item branch (PhoneFieldHolder, CalendarMapAdapter, Input), 1 the
     * PhoneEntryDialogFragment branch, and any other value the PhoneInputDialog branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Each branch casts this to CountryCodePicker, so the listener must be built with the picker
     * whose country change it handles.
     */
    public final View view;

    public DeferredViewAction(View view, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.view = view;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // countrypicker.CountryChangeListener
    public void onCountryChanged() {
        // Shared by all three branches; each branch assigns both before it reads them.
        int selection;
        CharSequence digitsOnly;
        switch (this.variant) {
            case 0:
                CountryCodePicker countryCodePicker = (CountryCodePicker) this.view;
                V4.i_2.g("$this_run", countryCodePicker);
                PhoneFieldHolder phoneFieldHolder = (PhoneFieldHolder) this.first;
                V4.i_2.g("this$0", phoneFieldHolder);
                CalendarMapAdapter calendarMapAdapter = (CalendarMapAdapter) this.second;
                V4.i_2.g("$this_run$1", calendarMapAdapter);
                BaseItem inputItem = (Input) this.third;
                V4.i_2.g("$view", inputItem);
                // The mask is attached only while the picker shows "UA", so every other country
                // gets free-form digit entry.
                if (V4.i_2.b(countryCodePicker.getSelectedCountryNameCode(), "UA")) {
                    phoneFieldHolder.phoneMask.attach();
                } else {
                    phoneFieldHolder.phoneMask.detach();
                }
                TextInputEditText textInputEditText = (TextInputEditText) calendarMapAdapter.startBackground;
                CharSequence text = textInputEditText.getText();
                if (text == null) {
                    digitsOnly = null;
                } else {
                    // Keeps only characters for which Character.isDigit is true, for example "+38
                    // (067) 12-3" becomes "38067123", which drops any formatting left over from
                    // the previous country's mask.
                    StringBuilder sb = new StringBuilder();
                    for (int i1 = 0, length = text.length(); i1 < length; i1++) {
                        char cCharAt = text.charAt(i1);
                        if (Character.isDigit(cCharAt)) {
                            sb.append(cCharAt);
                        }
                    }
                    digitsOnly = sb;
                }
                // A null text stays null here, so the selection below falls back to 0.
                textInputEditText.setText(digitsOnly);
                CharSequence text2 = textInputEditText.getText();
                if (text2 != null) {
                    selection = text2.length();
                } else {
                    selection = 0;
                }
                // Puts the cursor after the last digit, for example at 8 for "38067123".
                textInputEditText.setSelection(selection);
                U4.p_2 countryCodeChanged = phoneFieldHolder.onCountryCodeChanged;
                Integer itemId = inputItem.getId();
                String selectedCountryCodeWithPlus = countryCodePicker.getSelectedCountryCodeWithPlus();
                V4.i_2.f("getSelectedCountryCodeWithPlus(...)", selectedCountryCodeWithPlus);
                // Unlike the dialog branches, this callback also gets the Input item's id, so the
                // receiver can tell which form field changed.
                countryCodeChanged.f(itemId, selectedCountryCodeWithPlus);
                BranotoTextInputLayout branotoTextInputLayout = (BranotoTextInputLayout) calendarMapAdapter.zoomLevels;
                branotoTextInputLayout.requestFocus();
                // The scope is made from a new Job and the main dispatcher, so it is bound to no
                // lifecycle and is not cancelled when the view goes away.
                kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = app.coroutines.E_2.a;
                f5.w_2.p(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain())), null, new DelayedKeyboardHide(countryCodePicker, null), 3);
                return;
            case 1:
                CountryCodePicker countryCodePicker2 = (CountryCodePicker) this.view;
                V4.i_2.g("$this_run", countryCodePicker2);
                MaskedTextWatcher maskedTextWatcher = (MaskedTextWatcher) this.first;
                V4.i_2.g("$phoneMaskFormatter", maskedTextWatcher);
                // Same steps as variant 0, but the mask comes from first, and the field and layout
                // come from the dialog binding.
                bindings.PhoneEntryDialogBinding phoneDialogBinding = (bindings.PhoneEntryDialogBinding) this.second;
                V4.i_2.g("$this_run$1", phoneDialogBinding);
                PhoneEntryDialogFragment phoneEntryDialogFragment = (PhoneEntryDialogFragment) this.third;
                V4.i_2.g("this$0", phoneEntryDialogFragment);
                if (V4.i_2.b(countryCodePicker2.getSelectedCountryNameCode(), "UA")) {
                    maskedTextWatcher.attach();
                } else {
                    maskedTextWatcher.detach();
                }
                TextInputEditText textInputEditText2 = (TextInputEditText) phoneDialogBinding.phoneInput;
                CharSequence text3 = textInputEditText2.getText();
                if (text3 == null) {
                    digitsOnly = null;
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    for (int i3 = 0, length2 = text3.length(); i3 < length2; i3++) {
                        char cCharAt2 = text3.charAt(i3);
                        if (Character.isDigit(cCharAt2)) {
                            sb2.append(cCharAt2);
                        }
                    }
                    digitsOnly = sb2;
                }
                textInputEditText2.setText(digitsOnly);
                CharSequence text4 = textInputEditText2.getText();
                if (text4 != null) {
                    selection = text4.length();
                } else {
                    selection = 0;
                }
                textInputEditText2.setSelection(selection);
                U4.l_2 countryCodeCallback = phoneEntryDialogFragment.countryCodeCallback;
                String selectedCountryCodeWithPlus2 = countryCodePicker2.getSelectedCountryCodeWithPlus();
                V4.i_2.f("getSelectedCountryCodeWithPlus(...)", selectedCountryCodeWithPlus2);
                // The dialog callback receives only the code with a plus, because the dialog has a
                // single phone field.
                countryCodeCallback.j(selectedCountryCodeWithPlus2);
                BranotoTextInputLayout branotoTextInputLayout2 = (BranotoTextInputLayout) phoneDialogBinding.phoneInputLayout;
                branotoTextInputLayout2.requestFocus();
                // Here the coroutine scope is taken from the fragment rather than made fresh as in
                // variant 0.
                f5.w_2.p(androidx.lifecycle.Y_2.f(phoneEntryDialogFragment), null, new CountryPickerKeyboardContinuation(countryCodePicker2, null), 3);
                return;
            default:
                CountryCodePicker countryCodePicker3 = (CountryCodePicker) this.view;
                V4.i_2.g("$this_run", countryCodePicker3);
                MaskedTextWatcher maskedTextWatcher2 = (MaskedTextWatcher) this.first;
                V4.i_2.g("$phoneMaskFormatter", maskedTextWatcher2);
                PhoneDialogBinding geozoneMapHolder = (PhoneDialogBinding) this.second;
                V4.i_2.g("$this_run$1", geozoneMapHolder);
                PhoneInputDialog phoneInputDialog = (PhoneInputDialog) this.third;
                V4.i_2.g("this$0", phoneInputDialog);
                if (V4.i_2.b(countryCodePicker3.getSelectedCountryNameCode(), "UA")) {
                    maskedTextWatcher2.attach();
                } else {
                    maskedTextWatcher2.detach();
                }
                TextInputEditText textInputEditText3 = (TextInputEditText) geozoneMapHolder.phoneInput;
                CharSequence text5 = textInputEditText3.getText();
                if (text5 == null) {
                    digitsOnly = null;
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    for (int i5 = 0, length3 = text5.length(); i5 < length3; i5++) {
                        char cCharAt3 = text5.charAt(i5);
                        if (Character.isDigit(cCharAt3)) {
                            sb3.append(cCharAt3);
                        }
                    }
                    digitsOnly = sb3;
                }
                textInputEditText3.setText(digitsOnly);
                CharSequence text6 = textInputEditText3.getText();
                if (text6 != null) {
                    selection = text6.length();
                } else {
                    selection = 0;
                }
                textInputEditText3.setSelection(selection);
                U4.l_2 onCountrySelected = phoneInputDialog.onCountrySelected;
                String selectedCountryCodeWithPlus3 = countryCodePicker3.getSelectedCountryCodeWithPlus();
                V4.i_2.f("getSelectedCountryCodeWithPlus(...)", selectedCountryCodeWithPlus3);
                // Reports the code through the dialog's onCountrySelected callback, in the same
                // form as variant 1.
                onCountrySelected.j(selectedCountryCodeWithPlus3);
                BranotoTextInputLayout branotoTextInputLayout3 = (BranotoTextInputLayout) geozoneMapHolder.phoneInputLayout;
                branotoTextInputLayout3.requestFocus();
                f5.w_2.p(androidx.lifecycle.Y_2.f(phoneInputDialog), null, new CountryCodePickerRefresher(countryCodePicker3, null), 3);
                return;
        }
    }
}
