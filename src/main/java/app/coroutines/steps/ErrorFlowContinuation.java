package app.coroutines.steps;

import kotlin.coroutines.Continuation;

import N4.ContinuationImpl;

/**
 * Continuation for ResolvableStep.resolveStep. result holds the resumed value and pendingState keeps
 * a SuccessResult across suspension. invokeSuspend re-enters resolveStep with this object.
 */
public final class ErrorFlowContinuation extends ContinuationImpl {

    public final ResolvableStep flow;
    public Object result;
    public int coroutineFlags;
    public SuccessResult pendingState;

    public ErrorFlowContinuation(ResolvableStep eventUiFlow, Continuation continuation) {
        super(continuation);
        this.flow = eventUiFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call
        this.coroutineFlags |= Integer.MIN_VALUE;
        return this.flow.resolveStep(null, this);
    }
}
