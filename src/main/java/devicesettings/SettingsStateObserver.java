package devicesettings;

/**
 * Observer of a settings manager's screen models (DeviceCoreSettingsManager.settingsState): the
 * custom settings view models hand each model to their screen (see app.devicesettings.ScreenModelObserver).
 */
public interface SettingsStateObserver extends androidx.lifecycle.G_2 {
}
