package app.device.delete;

import app.devicedelete.DeleteDeviceFragmentInjector;

/**
 * The fragment component's side of DeleteDeviceFragmentInjector.
 */
public interface DeviceDeleteComponent extends DeleteDeviceFragmentInjector {
}
