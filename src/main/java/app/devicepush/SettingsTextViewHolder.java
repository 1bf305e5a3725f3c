package app.devicepush;

import android.widget.TextView;

import ua.branoto.auto.databinding.SettingsGroupTitleBinding;

/**
 * Text row holder. Its root view is the binding's root, the title TextView.
 */
public final class SettingsTextViewHolder extends SettingsBaseViewHolder {
    public final SettingsGroupTitleBinding binding;

    public SettingsTextViewHolder(SettingsGroupTitleBinding itemSettingsTextBinding) {
        super((TextView) itemSettingsTextBinding.getRoot());
        this.binding = itemSettingsTextBinding;
    }
}
