/*
 * Holds the views of the PIN keyboard layout, each set once in the constructor and never changed;
 * getRoot returns the layout's root so callers can attach the whole keyboard.
 */
package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the PIN keyboard layout: the backspace and fingerprint keys and the ten digit
 * keys.
 */
public final class KeyboardBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivKeyBackspace;
    public final ImageView ivKeyFingerprint;
    /**
     * Each digit key is its own field, with no array, so code that maps a digit to its key has to
     * name the field.
     */
    public final TextView tvKey0;
    public final TextView tvKey1;
    public final TextView tvKey2;
    public final TextView tvKey3;
    public final TextView tvKey4;
    public final TextView tvKey5;
    public final TextView tvKey6;
    public final TextView tvKey7;
    public final TextView tvKey8;
    public final TextView tvKey9;

    /**
     * Takes views already found in the inflated layout; it does no lookup of its own and does not
     * check them for null.
     */
    public KeyboardBinding(ConstraintLayout rootView, ImageView ivKeyBackspace, ImageView ivKeyFingerprint,
                           TextView tvKey0, TextView tvKey1, TextView tvKey2, TextView tvKey3, TextView tvKey4,
                           TextView tvKey5, TextView tvKey6, TextView tvKey7, TextView tvKey8, TextView tvKey9) {
        this.rootView = rootView;
        this.ivKeyBackspace = ivKeyBackspace;
        this.ivKeyFingerprint = ivKeyFingerprint;
        this.tvKey0 = tvKey0;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvKey4 = tvKey4;
        this.tvKey5 = tvKey5;
        this.tvKey6 = tvKey6;
        this.tvKey7 = tvKey7;
        this.tvKey8 = tvKey8;
        this.tvKey9 = tvKey9;
    }

    public View getRoot() {
        return this.rootView;
    }
}
