package app.settings.device;

import q0.ViewHolder;

import V4.Intrinsics;
import app.support.MultiHolder;
import U4.ItemCallback;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Holds one settings row: the binding, whose value view becomes the holder's item view, and a
 * non-null click callback supplied by the adapter.
 */
public final class SettingsItemViewHolder extends ViewHolder {
    public final MultiHolder binding;
    public final ItemCallback onClickListener;

    public SettingsItemViewHolder(MultiHolder multiHolder, ItemCallback itemCallback) {
        super((SettingsItemView) multiHolder.value);
        Intrinsics.checkNotNullParameter("onClickListener", itemCallback);
        this.binding = multiHolder;
        this.onClickListener = itemCallback;
    }
}
