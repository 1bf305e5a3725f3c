package app.geozone.settings;

/**
 * The fragment component's side of GeozoneSettingsFragmentInjector.
 */
public interface GeozoneSettingsComponent extends GeozoneSettingsFragmentInjector {
}
