package app.settings;

import java.util.Collections;
import java.util.List;

/** The user's devices as the settings screen last loaded them (DeviceDataModel items). */
public final class DevicesHolder {
    public List devices = Collections.emptyList();
}
