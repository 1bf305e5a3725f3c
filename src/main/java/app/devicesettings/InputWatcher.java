/*
 * Routes the after-change event of one of several input fields to its handling code, picked by the
 * integer kind given at construction. The target and owner objects are cast to different types in
 * each branch, so a caller must pass the pair that its kind expects, or a ClassCastException
 * follows. Kinds 0 to 4 each have their own branch, and any other value falls to the default
 * branch. Only afterTextChanged does any work. Each branch first turns the editable into a string
 * or null, then forwards the text to a callback or view model, or enables, focuses or flags a
 * view.
 */
package app.devicesettings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import V4.i_2;
import androidx.lifecycle.Y_2;
import app.auth.login.DeviceCodeFragment;
import app.auth.login.DeviceCodeViewModel;
import app.car.info.PhoneInputDialog;
import app.geozone2.GeozoneNameArgs;
import app.sharedevice.nav.CheckPhoneCoroutine;
import app.sharedevice.nav.ShareDeviceDataViewModel;
import app.ui.bindings.DeviceCodeDialogBinding;
import app.ui.bindings.ShareDeviceDataBinding;
import app.ui.bindings.TextInputBinding;
import app.ui.items.BaseItem;
import kotlin.text.StringsKt;
import app.coroutines.w_2;
import phonecheck.PhoneValidator;

import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.name.ChangeGeozoneNameFragment;
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;
import ua.branoto.auto.presentation.features.ui.cpp.CountryCodePicker;

/**
 * Shared text watcher for several input fields; {@code kind} selects which field it serves.
 */
public final class InputWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged: 0 phone item, 1 device code, 2 phone dialog, 3
     * geozone radius, 4 geozone name, and any other value the share-device phone.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the PhoneFieldHolder whose onInputChange gets the text (0),
     * DeviceCodeFragment (1), PhoneInputDialog (2), the EditText being checked (3), a
     * TextInputBinding (4), otherwise a ShareDeviceDataFragment.
     */
    public final Object target;
    /**
     * Second per-kind object: the BaseItem whose id is reported (0), the dialog bindings (1 and
     * 2), AddGeozoneFragment (3), ChangeGeozoneNameFragment, which supplies the current name (4),
     * otherwise ShareDeviceDataBinding.
     */
    public final Object owner;

    public InputWatcher(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    // Empty before/on-change handlers, one pair per kind.
    private void beforeInputChanged(int start, int before, int count, CharSequence text) {
    }

    private void onInputChanged(int start, int before, int count, CharSequence text) {
    }

    private void beforeCodeChanged(int start, int before, int count, CharSequence text) {
    }

    private void onCodeChanged(int start, int before, int count, CharSequence text) {
    }

    private void beforePhoneChanged(int start, int before, int count, CharSequence text) {
    }

    private void onPhoneChanged(int start, int before, int count, CharSequence text) {
    }

    private void beforeRadiusChanged(int start, int before, int count, CharSequence text) {
    }

    private void onRadiusChanged(int start, int before, int count, CharSequence text) {
    }

    private void beforeNameChanged(int start, int before, int count, CharSequence text) {
    }

    private void onNameChanged(int start, int before, int count, CharSequence text) {
    }

    private void beforeSharePhoneChanged(int start, int before, int count, CharSequence text) {
    }

    private void onSharePhoneChanged(int start, int before, int count, CharSequence text) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch(this.kind) {
            case 0: {
                String text;
                if(editable != null) {
                    text = editable.toString();
                }
                else {
                    text = null;
                }
                // A null editable becomes the empty string, so the callback never gets null; the
                // item's id keys the value for the holder's owner.
                if(text == null) {
                    text = "";
                }
                ((PhoneFieldHolder)this.target).onInputChange.f(((BaseItem)this.owner).getId(), text);
                return;
            }
            case 1: {
                DeviceCodeViewModel viewModel = ((DeviceCodeFragment)this.target).getViewModel3();
                // Stays null unless the checks pass, so invalid input clears the view model's code
                // rather than keeping an older one. Example: "1234" is stored, "123" is too short
                // and "12a4" has a non-digit, so both store null.
                String validCode = null;
                String code;
                if(editable != null) {
                    code = editable.toString();
                }
                else {
                    code = null;
                }
                if(code != null) {
                    if(!StringsKt.isBlank(code)) {
                        // Accept only codes made of more than three digits.
                        boolean allDigits;
                        // Stops at the first non-digit. Empty text would count as all digits, but
                        // it cannot reach this loop because blank text is skipped above.
                        for(int index = 0; true; ++index) {
                            if(index >= code.length()) {
                                allDigits = true;
                                break;
                            }
                            if(!Character.isDigit(code.charAt(index))) {
                                allDigits = false;
                                break;
                            }
                        }
                        boolean longEnough;
                        if(code.length() > 3) {
                            longEnough = true;
                        }
                        else {
                            longEnough = false;
                        }
                        if(allDigits && longEnough) {
                            validCode = code;
                        }
                    }
                }
                // The code is stored before validateCodes runs, so the check sees the new value,
                // which is null when invalid.
                viewModel.code = validCode;
                viewModel.validateCodes();
                // Length of the raw text, including non-digits; a null editable counts as 0.
                int length = 0;
                if(editable != null) {
                    String text = editable.toString();
                    if(text != null) {
                        length = text.length();
                    }
                }
                DeviceCodeDialogBinding binding = (DeviceCodeDialogBinding)this.owner;
                // Once the text holds at least as many characters as secondCodeInput allows, focus
                // moves to firstCodeInput.
                if(length >= binding.secondCodeInput.getMNumChars()) {
                    binding.firstCodeInput.requestFocus();
                }
                return;
            }
            case 2: {
                String text;
                if(editable != null) {
                    text = editable.toString();
                }
                else {
                    text = null;
                }
                if(text == null) {
                    text = "";
                }
                // Keeps only digit characters, so mask punctuation is dropped: "(67) 123-45-67"
                // becomes "671234567".
                StringBuilder stringBuilder = new StringBuilder();
                for(int index = 0; index < text.length(); ++index) {
                    char symbol = text.charAt(index);
                    if(Character.isDigit(symbol)) {
                        stringBuilder.append(symbol);
                    }
                }
                String digits = stringBuilder.toString();
                i_2.f("toString(...)", digits);
                ((PhoneInputDialog)this.target).onPhoneChanged.j(digits);
                // The owner holds the confirm button and the country picker that decide whether
                // the digits are acceptable.
                app.car.info.PhoneDialogBinding holder = (app.car.info.PhoneDialogBinding)this.owner;
                BranotoButton button = (BranotoButton)holder.confirmButton;
                // Ukrainian numbers need exactly 9 digits, others between 5 and 20.
                boolean enabled;
                // Example: with +380 selected, "671234567" (9 digits) enables the button. With any
                // other code, 5 to 20 digits are needed, so a 4-digit entry keeps it disabled.
                if(i_2.b(((CountryCodePicker)holder.countryPicker).getSelectedCountryCodeWithPlus(), "+380") && digits.length() == 9 || !i_2.b(((CountryCodePicker)holder.countryPicker).getSelectedCountryCodeWithPlus(), "+380") && (5 <= digits.length() && digits.length() < 21)) {
                    enabled = true;
                }
                else {
                    enabled = false;
                }
                button.setEnabled(enabled);
                return;
            }
            case 3: {
                EditText input = (EditText)this.target;
                // Reads the field itself rather than the editable. Empty text, or text that is not
                // an integer, counts as 0 and so shows the error.
                Integer radius = StringsKt.toIntOrNull(input.getText().toString());
                int value;
                if(radius != null) {
                    value = radius.intValue();
                }
                else {
                    value = 0;
                }
                // Example: 49 sets the error text and 50 or more clears it with null.
                if(value < 50) {
                    input.setError(((AddGeozoneFragment)this.owner).b0().getString(0x7F14007C));
                }
                else {
                    input.setError(null);
                }
                return;
            }
            case 4: {
                String text;
                if(editable != null) {
                    text = editable.toString();
                }
                else {
                    text = null;
                }
                // Submit is enabled only when the text is non-empty and differs from the name held
                // by the fragment's args, so an empty field or an unchanged name disables it.
                if(text == null) {
                    text = "";
                }
                ((TextInputBinding)this.target).submitButton.setEnabled(text.length() > 0 && !text.equals(((GeozoneNameArgs)((ChangeGeozoneNameFragment)this.owner).viewModel$delegate.getValue()).name));
                return;
            }
            default: {
                // Reached for every kind outside 0 to 4.
                ShareDeviceDataViewModel viewModel = ((ShareDeviceDataFragment)this.target).getViewModel();
                // PhoneValidator gets the raw text, or null when there is no editable; its result
                // replaces the stored number before validation.
                viewModel.phoneNumber = PhoneValidator.toValidPhone(editable != null ? editable.toString() : null);
                viewModel.validateInput();
                // Only when phoneNumber is non-null after validateInput is the event LiveData
                // reset to null and a CheckPhoneCoroutine for that number handed to w_2.p. The
                // layout error is cleared in both cases.
                String phoneNumber = viewModel.phoneNumber;
                if(phoneNumber != null) {
                    viewModel.eventLiveData.setValue(null);
                    w_2.p(Y_2.h(viewModel), null, new CheckPhoneCoroutine(viewModel, phoneNumber, null), 3);
                }
                ((ShareDeviceDataBinding)this.owner).phoneInputLayout.setError(null);
                return;
            }
        }
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
    }
}
