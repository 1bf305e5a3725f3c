package state;

/**
 * State-flow factory under the name its callers import.
 */
public final class States {
    private States() {
    }

    public static distinct.StateFlowImpl mutableStateOf(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
