package app.ui.widget;

/**
 * What the widget list screen shows: the saved widgets (WidgetListState) or that there are none
 * (EmptyWidgetListState).
 */
public interface StatusLevel {
}
