package com.google.android.gms.internal.measurement;

import java.util.List;

/** Shrunk name of one measurement rule: d runs it in scope with its arguments and gives its result. */
public interface n_2 {
    Object d(app.support.CipherHolder scope, List<?> arguments);
}
