package devicesettings;

/**
 * Injection entry that HiltDeviceWarningFragment casts its fragment component to (the warning
 * screen's generated injector); the fragment component (app.di2.FragmentInjector) implements it
 * through app.devicesettings.legacy.DeviceSettingsLegacyComponent. The screen has no injected
 * fields, so it has no methods.
 */
public interface CursorFilterClient {
}
