/*
 * Formats phone input against the fixed mask "(##) ###-##-##" and keeps digits only. The
 * constructor reads the EditText from the weak reference, keeps a strong reference to it and
 * attaches the watcher at once; if the reference is already cleared, nothing is attached.
 * onTextChanged records where the edit happened and how many characters were removed.
 * afterTextChanged uses that record to handle deletions of mask literals, then rebuilds the text
 * and moves the caret.
 */
package app.inputs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import text.StringsKt;
import text.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.stream.Collectors;

public final class PhoneMaskTextWatcher implements TextWatcher {

    public final EditText editText;
    public final String mask;
    public final StringBuilder buffer;
    public int changeStart;
    public int changeCount;
    public boolean selfChange;
    public String lastFormatted = "";

    public PhoneMaskTextWatcher(WeakReference editTextRef) {
        this.editText = (EditText) editTextRef.get();
        String mask = "(##) ###-##-##";
        this.mask = mask;
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
        this.buffer = new StringBuilder();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        changeStart = start;
        changeCount = before;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        selfChange = false;
        String raw = editable != null ? editable.toString() : "";
        // get digits only without limitation
        String digitsAll = raw.chars()
                .filter(Character::isDigit)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
        // The limit equals the mask's nine placeholders. A longer digit run is passed through
        // StringsKt.limitDigits, and the digit filter below reads from that result.
        int digitsLimit = 9;
        if (digitsAll.length() > digitsLimit) {
            raw = StringsKt.limitDigits(digitsAll);
        }
        if (raw.equals(lastFormatted)) {
            return;
        }
        // digits only
        StringBuilder digitsWithout = raw
                .chars()
                .filter(Character::isDigit)
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append);
        // Deleting a literal also removes the digit before it. Deleting the space at index 4 of
        // "(50) 1" gives 4 minus two earlier literals, which is 2, so the "0" at index 1 of "501"
        // is dropped.
        if (changeCount > 0 && mask.charAt(changeStart) != '#') {
            String literalsBeforeChange = mask.substring(0, changeStart)
                    .chars()
                    .filter(c -> c != '#')
                    .mapToObj(s -> String.valueOf((char) s))
                    .collect(Collectors.joining());
            // deleting of sequential non-digits chars (literals)
            int beforeLiterals = changeStart - literalsBeforeChange.length();
            if (beforeLiterals > 0) {
                digitsWithout.deleteCharAt(beforeLiterals - 1); // delete value also
                selfChange = true;
            }
        }
        String digits = digitsWithout.toString();
        // add missing literals and format digits
        buffer.setLength(0);
        // Digits fill the placeholders in order, with literals between them, and the loop stops
        // after the last digit. "5012" becomes "(50) 12", and digits past the ninth are not
        // placed.
        if (!StringUtils.isEmpty(digits)) {
            int i = 0;
            for (int m = 0; m < mask.length(); m++) {
                final char maskedChar = mask.charAt(m);
                final boolean placeholder = maskedChar == '#';
                final char c = placeholder ? digits.charAt(i++) : maskedChar;
                buffer.append(c);
                if (placeholder && i == digits.length()) {
                    break;
                }
            }
        }
        String formatted = buffer.toString();
        // If the rebuilt text already matches the field, nothing is written and the caret stays
        // where it is.
        boolean sameAsCurrent = formatted.equals(String.valueOf(editText != null ? editText.getText() : null));
        if (sameAsCurrent) {
            return;
        }
        String result = buffer.toString();
        lastFormatted = result;
        int lastFormattedLengthWithValue = lastFormatted.length() - (editText != null ? editText.length() : 0);
        // If the caret was at the end, it moves to the new end. Otherwise it shifts by the change
        // in length, and one further left after a literal deletion. The result is then kept within
        // 0..mask length.
        int position = Objects.equals(editText != null ? editText.length() : null, editText != null ? editText.getSelectionStart() : null) // if caret is at the end
                ? lastFormatted.length()
                : lastFormattedLengthWithValue + (editText != null ? editText.getSelectionStart() : 0);
        if (selfChange) {
            position--;
        }
        if (position > mask.length()) {
            position = mask.length();
        }
        // The listener is detached while writing, so setText does not call back into
        // afterTextChanged.
        if (editText != null) {
            editText.removeTextChangedListener(this);
        }
        if (editText != null) {
            editText.setText(result, TextView.BufferType.EDITABLE);
        }
        if (editText != null) {
            editText.setSelection(position > 0 ? position : 0);
        }
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
    }
}
