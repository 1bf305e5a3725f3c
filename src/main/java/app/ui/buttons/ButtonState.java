package app.ui.buttons;

/**
 * State of a screen's main button, one shared instance per kind: OutlinedButtonStyle (loading),
 * SecondaryButtonStyle (enabled), PrimaryButtonStyle (disabled) and TextButtonStyle (left as it
 * is).
 */
public abstract class ButtonState {
}
