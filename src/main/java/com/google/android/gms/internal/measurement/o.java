package com.google.android.gms.internal.measurement;

/** Shrunk name of the measurement rules' event: its name and parameters. */
public class o {
    public final String name;
    public final java.util.Map<String, Object> params;

    public o(String name, java.util.Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
