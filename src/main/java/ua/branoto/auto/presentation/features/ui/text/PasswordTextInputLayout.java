/*
 * Inflates the password input layout into itself and adds a PasswordCharFilter, built with this
 * layout, to the filters of the resulting edit text. It takes its defaults from the
 * smallTextInputStyle theme attribute.
 */
package ua.branoto.auto.presentation.features.ui.text;

import app.inputs.PasswordCharFilter;

import V4.NullChecks;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import ua.branoto.auto.R;

public final class PasswordTextInputLayout extends BranotoTextInputLayout {

    public static final int ZERO = 0;
    public PasswordTextInputLayout(final Context context, final AttributeSet set) {
        super(context, set, R.attr.smallTextInputStyle);
        NullChecks.checkNotNullParameter("context", context);
        View.inflate(this.getContext(), R.layout.password_input, this);
        final TextView editText = this.getEditText();
        // Only the edit text present now gets the filter; none is added when there is no edit
        // text.
        if (editText != null) {
            final InputFilter[] filters = editText.getFilters();
            // copyOf returns an array one slot longer with the existing filters kept in order. The
            // new filter fills that last slot, after them.
            final InputFilter[] extendedFilters = Arrays.copyOf(filters, filters.length + 1);
            NullChecks.checkNotNull(extendedFilters);
            extendedFilters[extendedFilters.length - 1] = new PasswordCharFilter(this);
            editText.setFilters(extendedFilters);
        }
    }
}
