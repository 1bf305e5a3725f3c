package app.adddevice;

/**
 * The fragment component's part for the add-device types screen.
 */
public interface AddDeviceInjectable extends AddDeviceTypesFragmentInjector {
}
