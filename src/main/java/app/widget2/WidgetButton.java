package app.widget2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The button commands offered when choosing a widget button slot, one per WidgetButtonType and in
 * its order, with its key and name.
 */
public enum WidgetButton {
    ARM(WidgetButtonType.ARM),
    ARM_QUIET(WidgetButtonType.ARM_QUIET),
    IGN(WidgetButtonType.IGN),
    WEBASTO(WidgetButtonType.WEBASTO),
    TRUNK(WidgetButtonType.TRUNK),
    OUT(WidgetButtonType.OUT),
    POKE(WidgetButtonType.POKE);

    public static final EnumEntries<WidgetButton> entries = EnumEntriesKt.enumEntries(values());

    public final WidgetButtonType type;
    public final String key;
    public final int labelRes;

    WidgetButton(WidgetButtonType type) {
        this.type = type;
        this.key = type.key;
        this.labelRes = type.labelRes;
    }
}
