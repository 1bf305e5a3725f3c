package distinct;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static StateFlowImpl MutableStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl b(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }
}
