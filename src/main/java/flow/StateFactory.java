package flow;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static distinct.StateFlowImpl create(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
