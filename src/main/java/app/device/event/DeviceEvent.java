/*
 * Empty base class; DeviceEventHandler's default branch receives its instances.
 */
package app.device.event;

public class DeviceEvent {
}
