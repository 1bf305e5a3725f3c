package app.devicesettings.legacy;

/**
 * One of the fragment-level injection interfaces the fragment component (app.di2.FragmentInjector)
 * implements; HiltDeviceWarningFragment casts to it as devicesettings.CursorFilterClient.
 */
public interface DeviceSettingsLegacyComponent extends devicesettings.CursorFilterClient {
}
