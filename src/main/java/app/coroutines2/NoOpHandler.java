package app.coroutines2;

import H4.l_2;

import L4.d_2;

import distinct.g_2;

public final class NoOpHandler implements g_2 {
    /**
     * One shared instance; b ignores both arguments and always returns l_2.a.
     */
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object b(Object obj, d_2 continuation) {
        return l_2.a;
    }
}
