/*
 * Input filter for the password field. It accepts an insertion only when every character is an
 * ASCII letter, a digit or one of the listed symbols.
 */
package app.inputs;

import V4.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import text.StringsKt;

import ua.branoto.auto.presentation.features.ui.text.PasswordTextInputLayout;

public final class PasswordCharFilter implements InputFilter {
    public final PasswordTextInputLayout layout;

    public PasswordCharFilter(PasswordTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        int zero = PasswordTextInputLayout.ZERO;
        Intrinsics.checkNotNullParameter("this$0", layout);
        // Only the inserted range is checked. One disallowed character, such as a space, makes the
        // filter return "", which drops the whole insertion, so pasting "ab c" inserts nothing.
        // Returning null keeps the input unchanged.
        while (start < end) {
            char charAt = charSequence.charAt(start);
            boolean z = true;
            if (StringsKt.contains("abcdefghijklmnopqrstuvwxyz", charAt) || StringsKt.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZ", charAt) || StringsKt.contains("0123456789", charAt) || StringsKt.contains("~!?@#$%^&*_-+()[]{}></\\|\"'.,:;", charAt)) {
                z = false;
            }
            if (z) {
                return "";
            }
            start++;
        }
        return null;
    }
}
