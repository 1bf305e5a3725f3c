/*
 * A single shared INSTANCE of a ButtonState subclass with no members of its own.
 */
package app.ui.buttons;

public final class PrimaryButtonStyle extends ButtonState {

    public static final PrimaryButtonStyle INSTANCE = new PrimaryButtonStyle();
}
