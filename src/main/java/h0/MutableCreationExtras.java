/*
 * Extras holder whose constructors copy entries from another b_2 into this one.
 */
package h0;

import V4.i_2;

public final class MutableCreationExtras extends b_2 {

    public MutableCreationExtras(int i) {
        this(a_2.b);
    }

    public MutableCreationExtras(b_2 initialExtras) {
        i_2.g("initialExtras", initialExtras);
        a.putAll(initialExtras.a);
    }
}
