package app.device.sim;

import devicesim.ChangeDeviceSimFragment_GeneratedInjector;

/**
 * The fragment component's side of ChangeDeviceSimFragment_GeneratedInjector.
 */
public interface DeviceSimComponent extends ChangeDeviceSimFragment_GeneratedInjector {
}
