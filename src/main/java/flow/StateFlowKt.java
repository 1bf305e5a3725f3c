package flow;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static distinct.StateFlowImpl MutableStateFlow(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
