package app.device;

/**
 * State of one indicator, door or dashboard item. The mappers switch on ordinal(): NORMAL is 0,
 * WARN 1, ALARM 2, so the first three constants keep this order. Parcels carry the constant's
 * name.
 */
public enum IndicatorState {
    NORMAL,
    WARN,
    ALARM,
    OPEN,
    OFFLINE,
    WARNING,
    ERROR
}
