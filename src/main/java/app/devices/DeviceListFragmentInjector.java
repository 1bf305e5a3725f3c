package app.devices;

/**
 * Injection entry of DeviceListFragment (its Hilt base checks the fragment component for it on attach); the
 * fragment component implements it.
 */
public interface DeviceListFragmentInjector {
}
