package ua.branoto.auto.presentation.features.ui;

import android.content.Context;
import android.util.AttributeSet;

import w2.SwitchListener;

public final class BranotoSwitch extends SwitchListener {

    public BranotoSwitch(final Context context, final AttributeSet attrs) {
        // Always passes the same default style attribute to SwitchListener.
        super(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }
}
