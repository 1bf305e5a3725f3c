package app.adddevice.manufacture;

/**
 * Injects the add-device manufacturers screen.
 */
public interface AddDeviceManufacturesFragmentInjector {
}
