package app.adddevice.form;

import adddevice.AddDeviceCustomFragmentInjector;

/**
 * The fragment component's part for the custom add-device screen.
 */
public interface AddDeviceComponent extends AddDeviceCustomFragmentInjector {
}
