package N4;

import kotlin.coroutines.Continuation;

/**
 * The state of a suspended call ({@link kotlin.coroutines.jvm.internal.ContinuationImpl}), or,
 * made with an arity, the body of a suspending lambda
 * ({@link kotlin.coroutines.jvm.internal.SuspendLambda}); subclasses write {@code invokeSuspend}.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public ContinuationImpl(Continuation<Object> completion) {
        super(0, completion);
    }

    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
