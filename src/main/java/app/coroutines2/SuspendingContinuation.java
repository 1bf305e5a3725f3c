/*
 * Continuation used for a suspending call on ResumableCollector: on resume, k stores the incoming
 * value in result and re-enters collector.b with this same object.
 */
package app.coroutines2;

import L4.d_2;

import N4.c;

public final class SuspendingContinuation extends c {
    public int label;
    public Object result;

    public final ResumableCollector collector;

    public SuspendingContinuation(ResumableCollector resumableCollector, d_2 completion) {
        super(completion);
        this.collector = resumableCollector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
