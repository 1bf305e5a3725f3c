package i5;

import distinct.StateFlowImpl;

/**
 * Flow factory under its shrunk name: b makes a state flow holding the value.
 */
public final class s_2 {
    private s_2() {
    }

    public static StateFlowImpl b(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }
}
