package app.widget.ui;

/**
 * The widget list screen's part of the fragment component (app.di2.FragmentInjector).
 */
public interface WidgetUiComponent extends app.ui.widget.WidgetListFragmentInjector {
}
