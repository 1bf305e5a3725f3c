package app.widget2;

/**
 * The view side of a widget, which the state holder draws into.
 */
public interface WidgetContract {
    /**
     * Draws the widget in the given state.
     */
    default void onChange(ChaCha20Cipher state) {
        ((BaseWidgetProvider) this).updateWidget(state);
    }
}
