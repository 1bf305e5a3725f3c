package N4;

/**
 * The body of a suspending lambda ({@link kotlin.coroutines.jvm.internal.SuspendLambda}).
 * {@link #a(Object, L4.d_2)} makes a fresh copy bound to a completion ({@code create}) and
 * {@link #k(Object)} runs the body on ({@code invokeSuspend}).
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements L4.d_2 {

    public j_2(int arity, L4.d_2 completion) {
        super(arity, completion);
    }

    /** A copy of this lambda for {@code value} that reports to {@code completion}. */
    public L4.d_2 a(Object value, L4.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** Runs the body on with the result it waited for. */
    public abstract Object k(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return M4.a_2.suspendedMarker(k(result));
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) a(value, continuation(completion));
    }

    /** Called as a {@code suspend (T) -> R}: the second argument is the completion. */
    public Object invoke(Object value, Object completion) {
        return M4.a_2.suspendedMarker(((U4.p_2) this).f(value, continuation(completion)));
    }

    /** Called as a {@code suspend () -> R}: the argument is the completion. */
    public Object invoke(Object completion) {
        return M4.a_2.suspendedMarker(((U4.l_2) this).j(continuation(completion)));
    }

    /** The completion as an {@link L4.d_2}, wrapping one that Kotlin's library made. */
    private static L4.d_2 continuation(Object completion) {
        if (completion == null || completion instanceof L4.d_2) {
            return (L4.d_2) completion;
        }
        kotlin.coroutines.Continuation<Object> delegate = (kotlin.coroutines.Continuation<Object>) completion;
        return new L4.d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
