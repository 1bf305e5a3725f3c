package distinct;

/**
 * State-flow factory under the name its caller imports.
 */
public final class StateCells {
    private StateCells() {
    }

    public static StateFlowImpl createStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }
}
