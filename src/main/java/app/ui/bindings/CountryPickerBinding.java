package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.BindingHolder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/**
 * View binding of a settings row that is just a SettingsItemView (layout item_settings_row), as
 * the widget device picker lists the devices.
 */
public final class CountryPickerBinding implements BindingHolder {
    public final SettingsItemView root;
    public final SettingsItemView settingsItem;

    public CountryPickerBinding(SettingsItemView root) {
        this.root = root;
        this.settingsItem = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Inflated for parent's layout params, not attached. */
    public static CountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_settings_row, parent, false);
        if (!(view instanceof SettingsItemView)) {
            throw new NullPointerException("Missing required view with ID: settingsItem");
        }
        return new CountryPickerBinding((SettingsItemView) view);
    }

    /** As inflate(inflater, parent), then added to parent when attachToParent is set. */
    public static CountryPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        CountryPickerBinding binding = inflate(inflater, parent);
        if (attachToParent && parent != null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
