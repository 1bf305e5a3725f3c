package adddevice;

/**
 * Injects the custom add-device screen (the device's identifier form).
 */
public interface AddDeviceCustomFragmentInjector {
}
