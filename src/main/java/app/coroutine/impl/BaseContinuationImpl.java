package app.coroutine.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The compiled state of a suspend function (kotlin's ContinuationImpl), under the name its
 * subclasses extend; they supply invokeSuspend.
 */
public abstract class BaseContinuationImpl extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public BaseContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
