package app.settings.theme;

/**
 * Injection entry of ThemeSettingsFragment; the fragment component implements it.
 */
public interface ThemeSettingsFragmentInjector {
}
