package events;

import app.device.event.DeviceEvent;

/**
 * A failure of the device protocol itself (the device answered, but not as the exchange expects).
 * Carries no data; screens tell it apart by its class.
 */
public class ProtocolError extends DeviceEvent {
    public ProtocolError() {
    }
}
