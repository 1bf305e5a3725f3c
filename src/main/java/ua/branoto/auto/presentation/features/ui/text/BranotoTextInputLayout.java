/*
 * Extends the Material text input layout so that a substitute edit text can replace the built-in
 * one and so that errors recolour the prefix and text. getEditText prefers the field given to
 * setCustomEditText. setError and setText both go through it, so they act on that field once it is
 * set.
 */
package ua.branoto.auto.presentation.features.ui.text;

import resources.ColorResources;

import V4.NullChecks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.branoto.auto.R;

public class BranotoTextInputLayout extends TextInputLayout {

    /**
     * Null until setCustomEditText is called; while it is null, the built-in edit text is used.
     */
    public TextInputEditText customEditText;

    public BranotoTextInputLayout(final Context context, final AttributeSet set) {
        super(context, set, R.attr.textInputStyle);
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("context", context);
    }

    @Override
    public EditText getEditText() {
        final TextInputEditText customEditText = this.customEditText;
        if (customEditText != null) {
            return customEditText;
        }
        return super.getEditText();
    }

    @Override
    public void setError(final CharSequence error) {
        // The colours below are applied after the superclass has updated the error state. A null
        // error restores the dark colour, and any other value turns the prefix and text red.
        super.setError(error);
        if (error == null) {
            this.setPrefixTextColor(ColorStateList.valueOf(ColorResources.getColor(this.getContext(), R.color.dark)));
            final EditText editText = this.getEditText();
            if (editText != null) {
                editText.setTextColor(ColorStateList.valueOf(ColorResources.getColor(this.getContext(), R.color.dark)));
            }
        }
        else {
            this.setPrefixTextColor(ColorStateList.valueOf(ColorResources.getColor(this.getContext(), R.color.delete_red)));
            final EditText editText2 = this.getEditText();
            if (editText2 != null) {
                editText2.setTextColor(ColorStateList.valueOf(ColorResources.getColor(this.getContext(), R.color.delete_red)));
            }
        }
    }

    public void setCustomEditText(final TextInputEditText customEditText) {
        NullChecks.checkNotNullParameter("editText", customEditText);
        this.customEditText = customEditText;
    }

    public final void setText(final String text) {
        final EditText editText = this.getEditText();
        if (editText != null) {
            // EDITABLE keeps the text in an editable buffer; nothing happens when there is no edit
            // text.
            editText.setText((CharSequence)text, TextView.BufferType.EDITABLE);
        }
    }

    /**
     * Subclasses use this constructor to supply their own style attribute. Unlike the two-argument
     * constructor, it does not check context.
     */
    public BranotoTextInputLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
