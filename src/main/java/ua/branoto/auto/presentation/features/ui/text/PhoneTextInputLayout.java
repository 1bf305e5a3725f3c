/*
 * Inflates the phone input layout into itself, creates a PhoneMaskTextWatcher for its edit text
 * and picks the end icon from a styled attribute. When index 0 of
 * ThemeAttrIds.phoneTextInputLayout is true, the end and error icons both show ic_edit tinted
 * dark. Otherwise the clear-text icon is used.
 */
package ua.branoto.auto.presentation.features.ui.text;

import androidx.appcompat.content.res.AppCompatResources;
import resources.ColorResources;

import app.inputs.PhoneMaskTextWatcher;

import V4.NullChecks;

import app.di2.ThemeAttrIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;

import ua.branoto.auto.R;

public final class PhoneTextInputLayout extends BranotoTextInputLayout {

    public static final int ZERO = 0;
    public PhoneTextInputLayout(final Context context, final AttributeSet set) {
        super(context, set, R.attr.phoneTextInputStyle);
        NullChecks.checkNotNullParameter("context", context);
        View.inflate(this.getContext(), R.layout.phone_text_input_layout, this);
        // The watcher receives the edit text only through a WeakReference, which does not by
        // itself keep the view alive.
        new PhoneMaskTextWatcher(new WeakReference<>(this.getEditText()));
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ThemeAttrIds.phoneTextInputLayout, 0, 0);
        NullChecks.checkNotNullExpressionValue("obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)", obtainStyledAttributes);
        if (obtainStyledAttributes.getBoolean(0, false)) {
            // -1 is TextInputLayout's custom end-icon mode, which the drawable set next needs in
            // order to be shown.
            this.setEndIconMode(-1);
            this.setEndIconDrawable(AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_edit));
            this.setEndIconTintList(ColorStateList.valueOf(ColorResources.getColor(this.getContext(), R.color.dark)));
            // The error icon gets the same drawable and tint, so the icon does not change when an
            // error is set.
            this.setErrorIconDrawable(AppCompatResources.getDrawable(this.getContext(), R.drawable.ic_edit));
            this.setErrorIconTintList(ColorStateList.valueOf(ColorResources.getColor(this.getContext(), R.color.dark)));
        }
        else {
            // Mode 2 is TextInputLayout's clear-text end icon.
            this.setEndIconMode(2);
        }
        obtainStyledAttributes.recycle();
    }
}
