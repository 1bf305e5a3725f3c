package app.devicesettings;

/**
 * The fragment component's side of SettingsFragmentComponent.
 */
public interface DeviceSettingsNavComponent extends SettingsFragmentComponent {
}
