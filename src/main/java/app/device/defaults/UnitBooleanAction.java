/*
 * A one-argument function object, shared through INSTANCE, that unboxes its Boolean argument and
 * returns kotlin.Unit.
 */
package app.device.defaults;

import U4.l_2;

import V4.j_2;

public final class UnitBooleanAction extends j_2 implements l_2 {
    public static final UnitBooleanAction INSTANCE = new UnitBooleanAction(1);

    public UnitBooleanAction(int arity) {
        super(arity);
    }

    /**
     * The cast throws ClassCastException for a non-Boolean and unboxing throws
     * NullPointerException for null.
     */
    @Override
    public final Object j(Object value) {
        ((Boolean) value).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
