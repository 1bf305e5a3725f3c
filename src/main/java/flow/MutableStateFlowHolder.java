package flow;

/**
 * State-flow factory under the name its callers import.
 */
public final class MutableStateFlowHolder {
    private MutableStateFlowHolder() {
    }

    public static distinct.StateFlowImpl create(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
