/*
 * A single shared INSTANCE of a ButtonState subclass with no members of its own.
 */
package app.ui.buttons;

public final class TextButtonStyle extends ButtonState {

    public static final TextButtonStyle INSTANCE = new TextButtonStyle();
}
