package app.settings.push;

/**
 * What the push-notifications setup screen shows: LoadingState while the settings load, then
 * SettingsState.
 */
public abstract class ScreenState {
}
