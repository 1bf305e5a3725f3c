package app.device.push;

/**
 * One of the fragment-level injection interfaces the fragment component (app.di2.FragmentInjector)
 * implements; no fragment base casts to it yet, so it has no members.
 */
public interface DevicePushComponent extends app.devicepush.DevicePushNotificationsSetupFragmentInjector {
}
