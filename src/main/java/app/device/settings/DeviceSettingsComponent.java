package app.device.settings;

import app.settings.device.DeviceCoreSettingsFragmentInjector;

/**
 * The fragment component's side of DeviceCoreSettingsFragmentInjector.
 */
public interface DeviceSettingsComponent extends DeviceCoreSettingsFragmentInjector {
}
