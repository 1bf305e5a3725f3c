package app.device.details;

import app.devicedetails.args.ChangeDeviceNameInjector;

/**
 * The fragment component's side of ChangeDeviceNameInjector.
 */
public interface DeviceDetailsArgsComponent extends ChangeDeviceNameInjector {
}
