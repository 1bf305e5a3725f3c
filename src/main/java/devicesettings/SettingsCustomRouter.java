package devicesettings;

/** The navigator the DI graph hands the custom device settings screen (field injection); the screen navigates through its own NavController. */
public interface SettingsCustomRouter {
}
