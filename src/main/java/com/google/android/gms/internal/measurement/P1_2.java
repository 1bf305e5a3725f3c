package com.google.android.gms.internal.measurement;

/** Hash step of the data classes' hashCode: the running hash times 31, before the next field is added. */
public final class P1_2 {
    private P1_2() {
    }

    public static int R(int hash) {
        return hash * 31;
    }
}
