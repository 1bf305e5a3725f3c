/*
 * Creates and cancels platform CancellationSignal objects; cancel casts its Object argument, so
 * any other type throws ClassCastException.
 */
package app.compat.util;

import android.os.CancellationSignal;

public abstract class CancellationSignalHelper {
    public static void cancel(Object object) {
        ((CancellationSignal) object).cancel();
    }

    public static CancellationSignal createCancellationSignal() {
        return new CancellationSignal();
    }
}
