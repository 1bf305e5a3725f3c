package ua.branoto.auto.presentation.features.settings.share_device;

import M2.b_2;

import O4.a_2;

import androidx.annotation.Keep;

@Keep
public enum SharingMode {
    NORMAL(0),
    EDIT(1),
    REQUEST(2),
    RESPONSE(3);

    private static final a_2 $ENTRIES = b_2.c(values());
    private final int id;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    SharingMode(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
