package q9;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static distinct.StateFlowImpl create(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
