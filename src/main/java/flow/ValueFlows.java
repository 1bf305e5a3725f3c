package flow;

/**
 * State-flow factory under the name its callers import.
 */
public final class ValueFlows {
    private ValueFlows() {
    }

    public static distinct.StateFlowImpl of(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }

    public static distinct.StateFlowImpl create(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
