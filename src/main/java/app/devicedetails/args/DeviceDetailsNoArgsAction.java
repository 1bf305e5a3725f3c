/*
 * Stateless DeviceDetailsAction exposed through one shared INSTANCE.
 */
package app.devicedetails.args;

public final class DeviceDetailsNoArgsAction extends DeviceDetailsAction {
    public static final DeviceDetailsNoArgsAction INSTANCE = new DeviceDetailsNoArgsAction();
}
