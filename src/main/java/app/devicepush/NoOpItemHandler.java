/*
 * One-argument handler that passes its setting row to V4.i_2.g and returns Unit. INSTANCE is the
 * shared arity-1 instance.
 */
package app.devicepush;

public final class NoOpItemHandler extends V4.j_2 implements U4.l_2 {
    public static final NoOpItemHandler INSTANCE = new NoOpItemHandler(1);

    public NoOpItemHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object j(Object obj) {
        V4.i_2.g("<anonymous parameter 0>", (PushSettingViewState) obj);
        return kotlin.Unit.INSTANCE;
    }
}
