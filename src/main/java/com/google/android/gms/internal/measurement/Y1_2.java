package com.google.android.gms.internal.measurement;

/** Shrunk name of the record as a rule argument: it wraps the record the rules read and edit. */
public final class Y1_2 {
    public final c record;

    public Y1_2(c record) {
        this.record = record;
    }
}
