package app.usecase;

import app.device.api.DeviceApi;

/** A use case that reaches the signed-in user's device API (the sharing screens load devices through it). */
public interface GetDevicesUseCase {
    DeviceApi getDeviceApi();
}
