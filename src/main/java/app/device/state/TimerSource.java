package app.device.state;

/**
 * Which device timer a running count-down shows.
 */
public enum TimerSource {
    WEBASTO,
    ENGINE,
    DVR
}
