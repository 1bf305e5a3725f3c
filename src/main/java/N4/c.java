package N4;

/**
 * The state of one call of a suspending function ({@link kotlin.coroutines.jvm.internal.ContinuationImpl});
 * {@link #k(Object)} runs it on from where it stopped.
 */
public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl implements L4.d_2 {

    public c(L4.d_2 completion) {
        super(completion);
    }

    /** Runs the function on with the result it waited for ({@code invokeSuspend}). */
    public abstract Object k(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return M4.a_2.suspendedMarker(k(result));
    }
}
