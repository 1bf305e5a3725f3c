/*
 * A single shared INSTANCE of a ButtonState subclass with no members of its own.
 */
package app.ui.buttons;

public final class OutlinedButtonStyle extends ButtonState {

    public static final OutlinedButtonStyle INSTANCE = new OutlinedButtonStyle();
}
