package app.devicepush;

import android.view.View;

import q0.e0_2;

/**
 * Common base for the row holders of the push settings list.
 */
public abstract class SettingsBaseViewHolder extends e0_2 {
    public SettingsBaseViewHolder(View view) {
        super(view);
    }
}
