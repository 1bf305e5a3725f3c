package com.google.android.gms.internal.measurement;

/** Shrunk name of the rules' scope factory: g gives a child scope holding event. */
public interface v_2 {
    app.support.CipherHolder g(o event);
}
