package com.google.android.gms.internal.measurement;

/** Shrunk name of a rule's numeric result; m is the number. */
public class h_2 {
    public final double m;

    public h_2(double m) {
        this.m = m;
    }
}
