package app.widget.settings;

/**
 * Injection interface of the widget settings screen; the fragment component (app.di2.FragmentInjector) implements it through WidgetSettingsComponent.
 */
public interface WidgetSettingsFragmentInjector {
}
