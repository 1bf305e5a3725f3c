package app.device.state;

/**
 * The mode a device is shown in. NORMAL, ALARM, ANTI_HIJACK, SERVICE and NO_CONNECTION come from
 * the device's state; SELECTED, DANGER and READ_ONLY are how a status view draws a device.
 */
public enum DeviceMode {
    NORMAL,
    ALARM,
    ANTI_HIJACK,
    SERVICE,
    NO_CONNECTION,
    SELECTED,
    DANGER,
    READ_ONLY
}
