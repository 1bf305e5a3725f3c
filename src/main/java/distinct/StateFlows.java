package distinct;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateFlowImpl create(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }
}
