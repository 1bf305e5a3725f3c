package app.widget.settings;

/**
 * The widget settings screen's part of the fragment component (app.di2.FragmentInjector).
 */
public interface WidgetSettingsComponent extends WidgetSettingsFragmentInjector {
}
