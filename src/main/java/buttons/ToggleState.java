package buttons;

/**
 * Current position of a toggle command.
 */
public enum ToggleState {
    ON,
    OFF
}
