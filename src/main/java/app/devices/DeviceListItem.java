/*
 * Empty marker interface implemented by Device and EmptySlot, so both can be handled as one type.
 */
package app.devices;

public interface DeviceListItem {
}
