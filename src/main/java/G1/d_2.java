package G1;

import android.os.Binder;
import android.os.IBinder;

/**
 * ObjectWrapper under its shrunk name: wraps any object as a local binder so it can be written to a
 * Parcel (e turns a binder read back into the wrapper, D unwraps it).
 */
public final class d_2 extends Binder implements b_2 {
    private final Object wrapped;

    public d_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static b_2 e(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof b_2) {
            return (b_2) binder;
        }
        throw new IllegalArgumentException("Not an object wrapper: " + binder);
    }

    public static Object D(b_2 wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof d_2) {
            return ((d_2) wrapper).wrapped;
        }
        throw new IllegalArgumentException("Not an object wrapper: " + wrapper);
    }
}
