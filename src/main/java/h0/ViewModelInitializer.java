/*
 * Holds a Class together with an l_2 initializer as two final fields.
 */
package h0;

import U4.l_2;

public final class ViewModelInitializer {
    public final Class a;
    public final l_2 b;

    public ViewModelInitializer(Class cls, l_2 initializer) {
        this.a = cls;
        this.b = initializer;
    }
}
