/*
 * Abstract base that only marks subclasses as DevicesViewModel, adding no members.
 */
package app.device.state;

public abstract class DeviceStateBase implements DevicesViewModel {}
