/*
 * Three shared two-argument functions chosen by kind, each taking an accumulator first and a
 * ContextElement second. Kind 0 folds job elements into an Integer count, kind 1 keeps the first
 * JobElement it meets, and kind 2 returns a ResultBuffer unchanged.
 */
package coroutines.internal;

import U4.ValueCallback;
import app.coroutine.context.ContextElement;
import app.coroutines.JobElement;
import runtime.LambdaBase;

public final class CombiningFunction extends LambdaBase implements ValueCallback {
    public static final CombiningFunction IDENTITY = new CombiningFunction(2, 2);
    public static final CombiningFunction FIRST_JOB_PICKER = new CombiningFunction(2, 1);
    public static final CombiningFunction COUNTER = new CombiningFunction(2, 0);
    /**
     * 0 for COUNTER, 1 for FIRST_JOB_PICKER, any other value (2 for IDENTITY) for the pass-through
     * branch.
     */
    public final int kind;

    public CombiningFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // 0 counts job elements, 1 picks the first job element, any other kind returns the buffer unchanged.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                ContextElement ctxElement = (ContextElement) obj2;
                if (ctxElement instanceof JobElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    // A non-Integer or null accumulator counts as 1. An accumulator of 0 returns
                    // the element itself, and 2 becomes 3; a non-job element returns the
                    // accumulator as it is.
                    int i = num != null ? num.intValue() : 1;
                    obj = (i == 0) ? ctxElement : Integer.valueOf(i + 1);
                }
                return obj;
            }
            case 1: {
                JobElement job = (JobElement) obj;
                ContextElement ctxElement2 = (ContextElement) obj2;
                // While the accumulator is null, the first JobElement becomes the result; after
                // that the held job is returned for every later element.
                if (job == null) {
                    return (ContextElement) (ctxElement2 instanceof JobElement ? ctxElement2 : null);
                } else {
                    return job;
                }
            }
            default: {
                // The casts still throw ClassCastException on wrong types even though the element
                // is not used.
                ResultBuffer buffer = (ResultBuffer) obj;
                ContextElement element = (ContextElement) obj2;
                return buffer;
            }
        }
    }
}
