package app.adddevice.fragment;

import addDevice.BaseHiltAddFragment_GeneratedInjector;

/**
 * The fragment component's part for the add-device models screen.
 */
public interface AddDeviceFragmentComponent extends BaseHiltAddFragment_GeneratedInjector {
}
