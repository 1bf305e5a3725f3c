package swipe.unlock;

/**
 * The contact buttons the slider offers when the device has no connection: send an SMS command,
 * call the device, or show information.
 */
public enum SliderAction {
    SMS,
    CALL,
    INFO
}
