package app.widget.settings;

/**
 * What the widget settings list shows: nothing yet ({@link EmptyState}) or its rows
 * ({@link ItemsState}).
 */
public interface SettingsState {
}
