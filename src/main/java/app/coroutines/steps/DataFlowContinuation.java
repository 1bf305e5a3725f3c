package app.coroutines.steps;

import kotlin.coroutines.Continuation;

import N4.ContinuationImpl;

/**
 * Continuation for DeferredAction.collectStep. result holds the resumed value and pendingState keeps
 * a DataFlowValue across suspension. invokeSuspend re-enters collectStep with this object.
 */
public final class DataFlowContinuation extends ContinuationImpl {

    public final DeferredAction flow;
    public Object result;
    public int coroutineFlags;
    public DataFlowValue pendingState;

    public DataFlowContinuation(DeferredAction eventUiState, Continuation continuation) {
        super(continuation);
        this.flow = eventUiState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call
        this.coroutineFlags |= Integer.MIN_VALUE;
        return this.flow.collectStep(null, this);
    }
}
