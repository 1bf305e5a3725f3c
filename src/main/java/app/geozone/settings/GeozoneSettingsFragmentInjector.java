package app.geozone.settings;

/**
 * Injection entry that HiltFragmentBase casts its fragment component to; the fragment
 * component (app.di2.FragmentInjector) implements it. The fragment has no injected fields, so it
 * has no methods.
 */
public interface GeozoneSettingsFragmentInjector {
}
