package app.devicepush;

/**
 * Injects the device push-notification setup screen; the fragment component implements it
 * (through app.device.push.DevicePushComponent).
 */
public interface DevicePushNotificationsSetupFragmentInjector {
}
