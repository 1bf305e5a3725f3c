package ua.branoto.auto.presentation.features.ui.buttons;

import V4.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * MaterialButton that differs from BranotoButton only in its default style attribute; it adds no
 * loading behaviour.
 */
public final class BranotoTextButton extends MaterialButton {
    public BranotoTextButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969974);
        Intrinsics.checkNotNullParameter("context", context);
    }
}
