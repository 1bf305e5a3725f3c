package com.google.android.gms.internal.measurement;

/** Shrunk name of the record the measurement rules edit; b is its consent state. */
public class c {
    public int[] b;

    public c(int[] b) {
        this.b = b;
    }
}
