package distinct;

/**
 * State-flow factory under the name its callers import.
 */
public final class StateHolders {
    private StateHolders() {
    }

    public static StateFlowImpl create(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }
}
