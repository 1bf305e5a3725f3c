package app.device.parser;

import java.util.Locale;

import app.device.IndicatorState;

/**
 * Reads the state string the server sends for an indicator, sensor or door ("normal", "warning",
 * "alarm" ...). The name is matched without regard to case or surrounding blanks; a missing or
 * unknown state counts as NORMAL.
 */
public final class DeviceStateParser {
    /** Which holder role an instance plays for the code that creates it. */
    public final int variant;

    private DeviceStateParser() {
        this(0);
    }

    public DeviceStateParser(int variant) {
        this.variant = variant;
    }

    public static IndicatorState parse(String state) {
        if (state == null) {
            return IndicatorState.NORMAL;
        }
        String name = state.trim().toUpperCase(Locale.ROOT);
        for (IndicatorState value : IndicatorState.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return IndicatorState.NORMAL;
    }
}
