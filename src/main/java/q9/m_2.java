package q9;

/**
 * State-flow factory under the name its callers import.
 */
public final class m_2 {
    private m_2() {
    }

    public static distinct.StateFlowImpl b(Object initialValue) {
        return new distinct.StateFlowImpl(initialValue);
    }
}
