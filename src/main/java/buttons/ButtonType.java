package buttons;

/**
 * Kind of an entry of the device's command list: a plain command button, a button that places a
 * phone call to the device, or an on/off toggle.
 */
public enum ButtonType {
    BUTTON,
    BUTTON_CALL,
    TOGGLE
}
