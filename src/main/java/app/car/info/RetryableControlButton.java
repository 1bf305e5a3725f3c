package app.car.info;

/** A control button whose command can be sent again when the first send was not answered. */
public interface RetryableControlButton {
}
