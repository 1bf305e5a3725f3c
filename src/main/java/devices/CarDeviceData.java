package devices;

import java.util.List;

/** What the car screen shows for a car: its connection, dashboard and indicator items. */
public final class CarDeviceData {
    public final ConnectionStatus connectionStatus;
    public final List dashboard;
    public final List indicators;

    public CarDeviceData(ConnectionStatus connectionStatus, List dashboard, List indicators) {
        this.connectionStatus = connectionStatus;
        this.dashboard = dashboard;
        this.indicators = indicators;
    }
}
