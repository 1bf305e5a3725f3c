package app.device.state;

/**
 * Kind of an item of the car dashboard: an indicator, or the doors picture.
 */
public enum DashboardType {
    DASHBOARD,
    DOOR
}
