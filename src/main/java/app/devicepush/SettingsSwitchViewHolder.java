package app.devicepush;

import app.ui.bindings.CountryPickerBinding;

/**
 * Switch row holder. isSwitchable starts true; while it is false, toggles are dropped before
 * reaching the handler.
 */
public final class SettingsSwitchViewHolder extends SettingsBaseViewHolder {
    public final CountryPickerBinding binding;
    public boolean isSwitchable;

    public SettingsSwitchViewHolder(CountryPickerBinding itemSettingsSwitchBinding) {
        super(itemSettingsSwitchBinding.root);
        this.binding = itemSettingsSwitchBinding;
        this.isSwitchable = true;
    }
}
