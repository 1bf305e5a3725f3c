package app.coroutines2;

import kotlin.Unit;

import L4.d_2;

import distinct.g_2;

public final class NoOpHandler implements g_2 {
    /**
     * One shared instance; b ignores both arguments and always returns Unit.INSTANCE.
     */
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object b(Object obj, d_2 continuation) {
        return Unit.INSTANCE;
    }
}
