package app.network;

import app.car.info.CommandManager;
import app.device.api.DeviceApi;
import app.device.remote.DeviceSyncRepository;
import app.device.remote.SessionRepository;

/**
 * The repositories a per-user component hands out: the command manager, the device API, the
 * device sync repository and the session repository.
 */
public interface DataComponent {
    CommandManager getPreferences();

    DeviceApi getApi();

    DeviceSyncRepository getClient();

    SessionRepository getDeviceStore();
}
