package app.device;

/**
 * Kind of a device timer. The server codes 1, 2 and 3 are WEBASTO, ENGINE and DVR; anything else
 * is UNKNOWN. The order of the first three is relied on (ordinals 0, 1, 2).
 */
public enum TimerType {
    WEBASTO,
    ENGINE,
    DVR,
    UNKNOWN
}
