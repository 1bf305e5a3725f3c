package app.devicepush;

import android.widget.TextView;

import app.support.MultiHolder;

/**
 * Text row holder. Its root view is the binding's value field, cast to TextView.
 */
public final class SettingsTextViewHolder extends SettingsBaseViewHolder {
    public final MultiHolder binding;

    public SettingsTextViewHolder(MultiHolder itemSettingsTextBinding) {
        super((TextView) itemSettingsTextBinding.value);
        this.binding = itemSettingsTextBinding;
    }
}
