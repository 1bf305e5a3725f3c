package app.device;

/**
 * Speed class of a track point: normal, over the warning limit, over the alarm limit.
 */
public enum SpeedType {
    NORMAL,
    WARNING,
    ALARM
}
