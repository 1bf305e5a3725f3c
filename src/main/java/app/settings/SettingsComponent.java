package app.settings;

/**
 * The fragment component's side of SettingsFragmentComponent.
 */
public interface SettingsComponent extends SettingsFragmentComponent {
}
