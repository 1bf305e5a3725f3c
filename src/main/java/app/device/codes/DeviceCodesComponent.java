package app.device.codes;

/**
 * Fragment-level entry of the double-codes screens; the fragment component implements it.
 */
public interface DeviceCodesComponent {
}
