package app.devicesettings;

/**
 * Screen state of the custom core settings screen: IdleState before loading, DeviceCoreSettingsData
 * with the items, ErrorState when loading failed.
 */
public abstract class DeviceCoreSettingsState {
}
