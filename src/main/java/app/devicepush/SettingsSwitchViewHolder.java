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

    /**
     * Shows item on the row: its name as title, a switch (on when enabled, usable when editable)
     * or, for a navigation row, the forward arrow. A row click goes to clickListener; a toggle goes
     * to switchListener only while the holder is switchable (as DevicePushLambda case 0).
     */
    public final void bind(PushSettingViewState item, kotlin.jvm.functions.Function1<? super PushSettingViewState, kotlin.Unit> clickListener,
            kotlin.jvm.functions.Function2<? super PushSettingViewState, ? super Boolean, kotlin.Unit> switchListener) {
        ua.branoto.auto.presentation.features.ui.settings.SettingsItemView view = this.binding.settingsItem;
        view.setTitle(item.name);
        view.setNavigationVisible(item.isNavigationItem);
        view.setSwitchVisible(!item.isNavigationItem);
        view.setSwitchChecked(item.isEnabled);
        view.setSwitchEnabled(item.isEditable);
        view.setOnClickListener(v -> clickListener.invoke(item));
        view.setOnSwitchListener(checked -> {
            if (this.isSwitchable) {
                switchListener.invoke(item, checked);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
