package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.BindingHolder;

import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * Binding of the one-view settings row layout (item_settings_row): the SettingsItemView is both
 * the root and the settingsItem.
 */
public final class ScreenService implements BindingHolder {
    public final SettingsItemView root;
    public final SettingsItemView settingsItem;
    public final int kind;

    public ScreenService(SettingsItemView root, SettingsItemView settingsItem, int kind) {
        this.root = root;
        this.settingsItem = settingsItem;
        this.kind = kind;
    }

    /** Inflates the row without attaching it; the list attaches it itself. */
    public static ScreenService inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(0x7f0d00f7, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        SettingsItemView itemView = (SettingsItemView) view;
        return new ScreenService(itemView, itemView, 1);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
