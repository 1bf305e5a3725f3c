package app.devices;

import kotlin.Unit;

import U4.a_2;

import V4.j_2;

/**
 * This class holds no state, and every call to b returns the shared Unit.INSTANCE.
 */
public final class EmptyCallback extends j_2 implements a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    public EmptyCallback(int i) {
        super(i);
    }

    @Override
    public final Object b() {
        return Unit.INSTANCE;
    }
}
