/*
 * Stateless singleton state. A collector that receives it hides the matching list section.
 */
package app.widget.settings;

public final class EmptyState implements SettingsState {
    public static final EmptyState INSTANCE = new EmptyState();
}
