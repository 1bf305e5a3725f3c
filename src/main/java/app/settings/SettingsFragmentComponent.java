package app.settings;

/**
 * Injection entry of SettingsFragment; the fragment component implements it.
 */
public interface SettingsFragmentComponent {
}
