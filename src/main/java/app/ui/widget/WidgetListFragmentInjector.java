package app.ui.widget;

/**
 * Injection interface of the widget list screen; the fragment component implements it through app.widget.ui.WidgetUiComponent.
 */
public interface WidgetListFragmentInjector {
}
