package app.widget2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ua.branoto.auto.R;

/**
 * The commands a widget button slot can hold: the key saved in WidgetButtonSettingsModel (the
 * command sent on a click) and the name shown when choosing it. A new widget gets ARM and IGN.
 */
public enum WidgetButtonType {
    ARM("ARM_ON_OFF_CMD", R.string.widget_button_arm),
    ARM_QUIET("ARM_ON_QUIET_CMD", R.string.widget_button_arm_quiet),
    IGN("IGN_ON_OFF_CMD", R.string.widget_button_engine),
    WEBASTO("WEBASTO_ON_CMD", R.string.widget_button_heater),
    TRUNK("TRUNK_OPEN_CMD", R.string.widget_button_trunk),
    OUT("OUT_ON_CMD", R.string.widget_button_output),
    POKE("POKE_CMD", R.string.widget_button_find);

    public static final EnumEntries<WidgetButtonType> entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final int labelRes;

    WidgetButtonType(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }
}
