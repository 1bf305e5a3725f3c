package app.devices2;

/**
 * The fragment component's side of SelectDevicesFragmentInjector.
 */
public interface Devices2Component extends SelectDevicesFragmentInjector {
}
