package devices;

/** How the car screen reaches a car: online, only by SMS, or not at all. */
public enum ConnectionStatus {
    ONLINE,
    SMS_ONLY,
    NO_CONNECTION
}
