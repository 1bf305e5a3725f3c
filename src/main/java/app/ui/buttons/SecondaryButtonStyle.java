/*
 * A single shared INSTANCE of a ButtonState subclass with no members of its own.
 */
package app.ui.buttons;

public final class SecondaryButtonStyle extends ButtonState {

    public static final SecondaryButtonStyle INSTANCE = new SecondaryButtonStyle();
}
