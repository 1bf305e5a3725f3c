package distinct;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Flow factories under the name their callers import: every state-flow form makes a state flow
 * holding the value; MutableSharedFlow$default makes kotlinx's shared flow (mask bits 1, 2 and
 * 4 leave replay, extra buffer and overflow at their defaults 0, 0 and SUSPEND).
 */
public final class SharedFlowKt {
    private SharedFlowKt() {
    }

    public static StateFlowImpl MutableStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl create(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl createMutableStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl createStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl mutableStateFlow(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl stateOf(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static StateFlowImpl b(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static MutableSharedFlow MutableSharedFlow$default(int replay, int extraBufferCapacity, int mask) {
        int usedReplay = (mask & 1) != 0 ? 0 : replay;
        int usedExtra = (mask & 2) != 0 ? 0 : extraBufferCapacity;
        return new distinct.SharedFlowImpl(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(usedReplay, usedExtra, BufferOverflow.SUSPEND));
    }
}
