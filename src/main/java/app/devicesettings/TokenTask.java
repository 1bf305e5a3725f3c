package app.devicesettings;

import java.util.List;

import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

/**
 * A list update posted to a settings list, so it runs after the pending layout pass. kind 1: the
 * custom settings screen (owner) shows the items of a content state (argument); kind 2: the
 * header-list dialog (owner) shows a new item list (argument).
 */
public final class TokenTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public TokenTask(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((DeviceCoreSettingsCustomFragment) owner).settingsAdapter.setCollection(((DeviceCoreSettingsData) argument).list);
                break;
            default:
                ((HeaderListDialogFragment) owner).adapter.setCollection((List) argument);
                break;
        }
    }
}
