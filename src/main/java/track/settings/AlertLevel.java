package track.settings;

/**
 * Which speed alert the track settings screen edits: none, a warning, or an alarm.
 */
public enum AlertLevel {
    NORMAL,
    WARNING,
    ALARM
}
