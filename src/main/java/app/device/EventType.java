package app.device;

/**
 * Category of a device log event, used by the events list filter. AHJ is the anti-hijack
 * category.
 */
public enum EventType {
    ARM,
    ALARM,
    INFO,
    SENSOR,
    STATUS,
    ENGINE,
    SERVICE,
    AHJ
}
