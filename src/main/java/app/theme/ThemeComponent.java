package app.theme;

/**
 * The fragment component's side of ThemeSettingsFragmentInjector.
 */
public interface ThemeComponent extends app.settings.theme.ThemeSettingsFragmentInjector {
}
