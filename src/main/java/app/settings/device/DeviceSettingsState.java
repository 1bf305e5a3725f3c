package app.settings.device;

/**
 * State of the device core settings list: LoadingState while the settings are fetched, then
 * SettingsData with the items.
 */
public abstract class DeviceSettingsState {
}
