package events;

/** Importance of a device event; ALARM events are shown in the alarm colour. */
public enum EventLevel {
    INFO,
    WARNING,
    ALARM
}
