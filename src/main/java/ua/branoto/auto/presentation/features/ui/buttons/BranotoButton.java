/*
 * MaterialButton that can swap its label for a spinning, tinted loading icon and back, while
 * remembering the text and enabled state the caller wants. setLoading drives the swap. setEnabled
 * records every request in savedEnabled, even while loading, so leaving loading applies the latest
 * one. The icon tint is progressBarColor, read from attributes at construction or set later.
 */
package ua.branoto.auto.presentation.features.ui.buttons;

import drawables.KeyboardUtils;

import V4.Intrinsics;

import app.di2.ThemeAttrIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import text.StringUtils;

public final class BranotoButton extends MaterialButton {
    /**
     * True between setLoading(true) and setLoading(false); while set, setEnabled only records its
     * argument.
     */
    public boolean loading;

    public int progressBarColor;

    public boolean savedEnabled;

    /**
     * Last non-blank label, put back when loading ends because the label is cleared while loading.
     */
    public CharSequence savedText;

    public BranotoButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969972);
        Intrinsics.checkNotNullParameter("context", context);
        this.progressBarColor = -1;
        this.savedText = getText();

        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrIds.buttonAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue("obtainStyledAttributes(s\u2026efStyleAttr, defStyleRes)", typedArrayObtainStyledAttributes);

        // The fallback tint is the theme's colorPrimary; a theme without it makes construction
        // throw IllegalArgumentException.
        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        if (!ta.hasValue(0)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }

        int color = ta.getColor(0, 0);
        ta.recycle();

        this.progressBarColor = typedArrayObtainStyledAttributes.getColor(0, color);

        typedArrayObtainStyledAttributes.recycle();
        this.savedEnabled = true;
    }

    public final int getProgressBarColor() {
        return this.progressBarColor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Stored first, so a request made during loading, such as setEnabled(true), is applied
        // later by setLoading(false).
        this.savedEnabled = enabled;
        if (enabled == isEnabled() || this.loading) {
            return;
        }
        super.setEnabled(enabled);
    }

    public final void setLoading(boolean loading) {
        boolean wasLoading = this.loading;
        this.loading = loading;

        boolean enabledState;
        if (loading) {
            if (!wasLoading) {
                // Captured only on entering loading, so a repeated setLoading(true) does not
                // record the forced-disabled state as the wanted one.
                this.savedEnabled = isEnabled();
            }
            enabledState = false;
        } else {
            enabledState = this.savedEnabled;
        }

        super.setEnabled(enabledState);
        // Example: with label "Send", setLoading(true) stores "Send" and blanks the label;
        // setLoading(false) finds the label blank and restores "Send".
        CharSequence text = getText();
        if (text == null || StringUtils.isBlank(text)) {
            text = this.savedText;
        } else {
            text = getText();
        }

        this.savedText = text;
        setText(!loading ? text : null);
        setIcon(loading
            ? KeyboardUtils.createLoadingDrawable(getContext())
            : null);

        // Non-null only while loading, since setIcon(null) runs otherwise; the drawable is started
        // if it is animatable.
        if (getIcon() != null) {
            Drawable icon = getIcon();
            Animatable animatableDrawable = 
                (icon instanceof Animatable)
                ? (Animatable) icon
                : null;
            if (animatableDrawable != null) {
                animatableDrawable.start();
            }

            setIconTint(ColorStateList.valueOf(this.progressBarColor));
        }
    }

    public final void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }
}
