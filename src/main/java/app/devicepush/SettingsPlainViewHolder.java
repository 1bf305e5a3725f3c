/*
 * Holder that keeps only its view, with no binding or state of its own.
 */
package app.devicepush;

import android.view.View;

public final class SettingsPlainViewHolder extends SettingsBaseViewHolder {
    public SettingsPlainViewHolder(View view) {
        super(view);
    }
}
