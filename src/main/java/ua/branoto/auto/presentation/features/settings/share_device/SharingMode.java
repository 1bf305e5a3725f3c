/*
 * Enumerates four sharing modes, each tagged with a fixed integer id, 0 through 3 in declaration
 * order.
 */
package ua.branoto.auto.presentation.features.settings.share_device;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

@Keep
public enum SharingMode {
    NORMAL(0),
    EDIT(1),
    REQUEST(2),
    RESPONSE(3);

    /**
     * Built once from values(), giving a reusable list in declaration order.
     */
    private static final EnumEntries<SharingMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    public static EnumEntries<SharingMode> getEntries() {
        return $ENTRIES;
    }

    SharingMode(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
