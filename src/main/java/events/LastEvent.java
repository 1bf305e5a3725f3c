package events;

/** A car's most recent event: its text (null when it has none), level and time in milliseconds. */
public final class LastEvent {
    public final String details;
    public final EventLevel level;
    public final long timestamp;

    public LastEvent(String details, EventLevel level, long timestamp) {
        this.details = details;
        this.level = level;
        this.timestamp = timestamp;
    }
}
