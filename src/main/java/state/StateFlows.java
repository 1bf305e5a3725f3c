package state;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static distinct.StateFlowImpl mutable(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
