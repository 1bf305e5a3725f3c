package app.devicedetails.args;

/**
 * State of an input screen's validation: DeviceDetailsNoArgsAction while there is nothing to act
 * on, or one of the other actions once the input was checked.
 */
public abstract class DeviceDetailsArgs {
}
