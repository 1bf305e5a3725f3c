package app.devicedetails.args;

/**
 * A number was entered; stateless action singleton, compare by identity and reuse INSTANCE.
 */
public final class DeviceDetailsWithNumberAction extends DeviceDetailsAction {
    public static final DeviceDetailsWithNumberAction INSTANCE = new DeviceDetailsWithNumberAction();
}
