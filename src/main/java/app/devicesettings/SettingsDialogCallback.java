package app.devicesettings;

import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

/**
 * The choice made in one of the custom settings screen's selection sheets: (position, setting id).
 * Kind 0 (the option list) applies it to both view models, any other kind (the number picker) to
 * the view model whose list is shown; see CustomFragmentIntAction.
 */
public final class SettingsDialogCallback extends V4.j_2 implements U4.p_2 {
    public final int kind;
    public final DeviceCoreSettingsCustomFragment fragment;
    private final CustomFragmentIntAction action;

    public SettingsDialogCallback(DeviceCoreSettingsCustomFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.action = new CustomFragmentIntAction(fragment, kind == 0 ? 0 : 1);
    }

    @Override
    public Object f(Object position, Object settingId) {
        return action.f(position, settingId);
    }
}
