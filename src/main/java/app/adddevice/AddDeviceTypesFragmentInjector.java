package app.adddevice;

/**
 * Injects the add-device types screen.
 */
public interface AddDeviceTypesFragmentInjector {
}
