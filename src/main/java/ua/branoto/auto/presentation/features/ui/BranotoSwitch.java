package ua.branoto.auto.presentation.features.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BranotoSwitch extends SwitchMaterial {

    public BranotoSwitch(final Context context, final AttributeSet attrs) {
        // Always passes the same default style attribute to SwitchMaterial.
        super(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }
}
