package app.device.defaults;

import app.model.RegularMode;

import app.device.state.DeviceMode;

/**
 * Holds DEFAULT_VALUE, set once to 0 in the static initializer.
 */
public abstract class Defaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Touches the default mode and period values; nothing is stored from them.
        DeviceMode deviceMode = DeviceMode.NORMAL;
        System.currentTimeMillis();
        RegularMode regularMode = RegularMode.MONTHLY;
    }
}
