package app.manufacture;

import app.adddevice.manufacture.AddDeviceManufacturesFragmentInjector;

/**
 * The fragment component's part for the add-device manufacturers screen.
 */
public interface ManufactureComponent extends AddDeviceManufacturesFragmentInjector {
}
