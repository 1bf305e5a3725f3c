/*
 * Builds the change-data sheet's view in code from the info given at construction: a padded
 * vertical column with an optional title, a value field, an empty second field when the input is
 * separated, and a save button. Each field sends its full text as a string on every edit. The
 * callback fields are read at edit or click time, so callbacks assigned after the view exists
 * still receive events. A callback left null is skipped.
 */
package app.devicesettings.changedata;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import alvivan.DcsChangeDataInfoUi;
import app.fragment.BaseDialogFragment;

/**
 * The change-data sheet of a device setting (DcsChangeDataInfoUi): the field's title, the value
 * field (a second code field when the input is separated) and the save button. Every edit goes to
 * onValueChanged (onCodeChanged for the code field); the button runs onSaveClick.
 * onCountryCodeChanged is kept for country-phone inputs, whose code the screen's picker reports.
 */
public final class DcsChangeDataBarBottomSheet extends BaseDialogFragment {
    public final DcsChangeDataInfoUi info;
    public kotlin.jvm.functions.Function1 onCountryCodeChanged;
    public kotlin.jvm.functions.Function1 onValueChanged;
    public kotlin.jvm.functions.Function1 onCodeChanged;
    public kotlin.jvm.functions.Function0 onSaveClick;

    public DcsChangeDataBarBottomSheet(DcsChangeDataInfoUi info) {
        this.info = info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels with the screen density, so at density 2.0 each side gets
        // 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (info.inputFieldTitle != null) {
            TextView title = new TextView(requireContext());
            title.setText(info.inputFieldTitle);
            root.addView(title);
        }
        // The field is prefilled with currentValue before its watcher is attached, so the prefill
        // is not reported to onValueChanged. Only the user's later edits are.
        root.addView(field(info.currentValue, 0));
        if (info.isInputFieldSeparated) {
            root.addView(field(null, 1));
        }
        Button save = new Button(requireContext());
        // A null buttonText falls back to the platform's OK string.
        save.setText(info.buttonText != null ? info.buttonText : getString(android.R.string.ok));
        save.setOnClickListener(v -> {
            if (onSaveClick != null) {
                onSaveClick.invoke();
            }
        });
        root.addView(save);
        return root;
    }

    /** A text field reporting its text to onValueChanged (kind 0) or onCodeChanged (kind 1). */
    private EditText field(String text, int kind) {
        EditText editText = new EditText(requireContext());
        // A null maxLength leaves the field uncapped. Otherwise LengthFilter limits both typed and
        // pasted text to that many characters.
        if (info.maxLength != null) {
            editText.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(info.maxLength)});
        }
        // keyboardType "number" or "phone" matches in any letter case, and country-phone input
        // gets the numeric keyboard too. Any other keyboardType keeps the EditText default.
        if ("number".equalsIgnoreCase(info.keyboardType) || "phone".equalsIgnoreCase(info.keyboardType) || info.isCountryPhoneInput) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (text != null) {
            editText.setText(text);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kind 0 goes to onValueChanged and any other kind to onCodeChanged. The choice is
                // made at each edit, so the current field value is used.
                kotlin.jvm.functions.Function1 callback = kind == 0 ? onValueChanged : onCodeChanged;
                if (callback != null) {
                    callback.invoke(s.toString());
                }
            }
        });
        return editText;
    }
}
