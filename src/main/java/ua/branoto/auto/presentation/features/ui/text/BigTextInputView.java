/*
 * A BranotoTextInputLayout that takes its default look from the bigTextInputStyle theme attribute
 * instead of textInputStyle.
 */
package ua.branoto.auto.presentation.features.ui.text;

import V4.NullChecks;

import android.content.Context;
import android.util.AttributeSet;

import ua.branoto.auto.R;

public final class BigTextInputView extends BranotoTextInputLayout {
    public BigTextInputView(final Context context, final AttributeSet set) {
        super(context, set, R.attr.bigTextInputStyle);
        NullChecks.checkNotNullParameter("context", context);
    }
}
