/*
 * A suspend lambda over a String that does no work; SocketManager starts its job field with one.
 * invoke makes a fresh instance through create, runs invokeSuspend with Unit and returns Unit.
 */
package app.socket;

import androidx.fragment.app.ResultChecks;

import U4.ValueCallback;
import kotlin.coroutines.Continuation;
import N4.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ConnectSuspendLambda extends ContinuationImpl implements ValueCallback {
    public ConnectSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The value argument is dropped and only the continuation is kept, so every instance
        // behaves the same.
        return new ConnectSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result only passes through ResultChecks.throwOnFailure before Unit is returned.
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectSuspendLambda connectSuspendLambda = (ConnectSuspendLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        connectSuspendLambda.invokeSuspend(unit);
        return unit;
    }
}
