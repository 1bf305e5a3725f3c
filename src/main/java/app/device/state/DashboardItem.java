/*
 * Common type for dashboard entries, each reporting which DashboardType it is.
 */
package app.device.state;

public interface DashboardItem {
    DashboardType getType();
}
