package devices;

import java.util.List;

/**
 * What the car screen shows for a simple device: online state, dashboard and indicator items and
 * the time of the last update (null when the device never reported).
 */
public final class SimpleDeviceData {
    public final boolean isOnline;
    public final List dashboard;
    public final List indicators;
    public final Long lastUpdate;

    public SimpleDeviceData(boolean isOnline, List dashboard, List indicators, Long lastUpdate) {
        this.isOnline = isOnline;
        this.dashboard = dashboard;
        this.indicators = indicators;
        this.lastUpdate = lastUpdate;
    }
}
