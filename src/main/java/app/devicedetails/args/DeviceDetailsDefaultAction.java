/*
 * Shared singleton DeviceDetailsAction that adds no state of its own.
 */
package app.devicedetails.args;

public final class DeviceDetailsDefaultAction extends DeviceDetailsAction {
    public static final DeviceDetailsDefaultAction INSTANCE = new DeviceDetailsDefaultAction();
}
