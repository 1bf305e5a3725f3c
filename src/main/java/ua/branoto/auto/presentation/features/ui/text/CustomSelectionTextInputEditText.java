/*
 * A Material edit text that passes every selection change, with its start and end offsets, to an
 * optional ValueCallback after the normal handling has run.
 */
package ua.branoto.auto.presentation.features.ui.text;

import U4.ValueCallback;

import V4.NullChecks;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import ua.branoto.auto.R;

public final class CustomSelectionTextInputEditText extends TextInputEditText {

    /**
     * May be null, in which case selection changes are not reported.
     */
    public ValueCallback selectionChangedListener;

    public CustomSelectionTextInputEditText(final Context context, final AttributeSet set) {
        super(context, set, R.attr.editTextStyle);
        NullChecks.checkNotNullParameter("context", context);
    }

    public final ValueCallback getOnSelectionChanged() {
        return this.selectionChangedListener;
    }

    @Override
    public final void onSelectionChanged(final int selStart, final int selEnd) {
        // The superclass handling runs first, then the callback receives the same start and end
        // offsets.
        super.onSelectionChanged(selStart, selEnd);
        final ValueCallback selectionChangedListener = this.selectionChangedListener;
        if (selectionChangedListener != null) {
            selectionChangedListener.invoke(selStart, selEnd);
        }
    }

    public final void setOnSelectionChanged(final ValueCallback selectionChangedListener) {
        this.selectionChangedListener = selectionChangedListener;
    }
}
