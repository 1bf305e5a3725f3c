/*
 * Reformats an EditText's content against a mask in which '#' marks a value slot and every other
 * character is a literal. On each edit, afterTextChanged strips the literals, lays the remaining
 * characters back into the mask, writes the result and moves the caret. It detaches itself during
 * the write so that it does not trigger itself again. onTextChanged runs first and records where
 * the edit happened and how many characters were removed. Nothing is watched until setMask
 * receives a non-empty mask.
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

public final class MaskedTextWatcher implements TextWatcher {
    /**
     * Held weakly and read through getEditText at every use, so each step tolerates the view
     * having been collected.
     */
    public final WeakReference<EditText> editTextRef;
    public String mask;
    public int maxLength = 9;
    public boolean watching;
    public boolean selfChange;
    public final StringBuilder buffer = new StringBuilder();
    public String lastFormatted = "";
    public int changeStart;
    public int changeCount;

    public final EditText getEditText() {
        return editTextRef.get();
    }

    @SuppressWarnings("unchecked")
    public MaskedTextWatcher(WeakReference<? extends android.widget.TextView> reference) {
        mask = "";
        // The screens pass their input as a TextView; it is an EditText (TextInputEditText).
        editTextRef = (WeakReference<EditText>) (WeakReference<?>) reference;
    }

    public final void setMask(String mask) {
        this.mask = mask;
        maxLength = mask.length();
        // An empty mask turns formatting off; attach and detach both ignore repeated calls through
        // the watching flag.
        if (StringUtils.isEmpty(mask)) {
            detach();
        } else {
            attach();
        }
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
        final String raw = editable != null ? editable.toString() : "";
        if (raw.equals(lastFormatted)) {
            return;
        }
        String literals = this.mask
                .chars()
                .filter(c -> c != '#')
                .mapToObj(s -> String.valueOf((char) s))
                .collect(Collectors.joining());
        // input without mask literals
        StringBuilder digitsWithout = raw
                .chars()
                .filter(c -> !literals.contains(String.valueOf((char) c)))
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append);
        // A deletion that starts on a literal removes only that literal, which re-formatting would
        // put back, so the value just before it is removed as well. With mask "(##) ###-##-##" and
        // text "(50) 1", deleting ")" at index 3 gives 3 minus one earlier literal, which is 2.
        // Index 1 of "501", the "0", is dropped, leaving "51".
        if (changeCount > 0 && changeStart < mask.length() && mask.charAt(changeStart) != '#') {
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
        // Values fill the placeholders in order, with literals copied between them, and the loop
        // stops right after the last value, so trailing literals are not shown. "501" becomes
        // "(50) 1", "50" becomes "(50", and values beyond the placeholder count are dropped.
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
        boolean sameAsCurrent = formatted.equals(String.valueOf(getEditText() != null ? getEditText().getText() : null));
        if (sameAsCurrent) {
            return;
        }
        String result = buffer.toString();
        lastFormatted = result;
        int lastFormattedLengthWithValue = lastFormatted.length() - (getEditText() != null ? getEditText().length() : 0);
        // If the caret was at the end, it moves to the end of the new text. Otherwise it keeps its
        // place, shifted by the change in length. A literal deletion moves it one more to the
        // left, and the result is kept within 0..maxLength.
        int position = Objects.equals(getEditText() != null ? getEditText().length() : null, getEditText() != null ? getEditText().getSelectionStart() : null) // if caret is at the end
                ? lastFormatted.length()
                : lastFormattedLengthWithValue + (getEditText() != null ? getEditText().getSelectionStart() : 0);
        if (selfChange) {
            position--;
        }
        if (position > maxLength) {
            position = maxLength;
        }
        // The listener is removed around setText, so writing the formatted text does not call
        // afterTextChanged again.
        if (getEditText() != null) {
            getEditText().removeTextChangedListener(this);
        }
        if (getEditText() != null) {
            getEditText().setText(result, TextView.BufferType.EDITABLE);
        }
        if (getEditText() != null) {
            getEditText().setSelection(position > 0 ? position : 0);
        }
        if (getEditText() != null) {
            getEditText().addTextChangedListener(this);
        }
    }

    public final void attach() {
        if (watching) {
            return;
        }
        watching = true;
        if (getEditText() != null) {
            getEditText().addTextChangedListener(this);
        }
    }

    public final void detach() {
        if (!watching) {
            return;
        }
        watching = false;
        if (getEditText() != null) {
            getEditText().removeTextChangedListener(this);
        }
    }
}
