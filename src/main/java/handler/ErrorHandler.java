package handler;

import app.device.event.DeviceEvent;

import ua.branoto.auto.data.branoto.api.BranotoResponse;

/**
 * Turns a backend answer that is not a success into the event a screen shows for it.
 */
public interface ErrorHandler {

    DeviceEvent mapResponse(BranotoResponse branotoResponse);
}
