package i5;

import distinct.SharedFlowImpl;
import distinct.StateFlowImpl;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Flow factories under their shrunk name: b makes a state flow holding the value, a makes a
 * shared flow (mask bits 1, 2 and 4 leave replay, extra buffer and overflow at their defaults
 * 0, 0 and SUSPEND).
 */
public final class s_2 {
    private s_2() {
    }

    public static StateFlowImpl b(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    public static SharedFlowImpl a(int replay, int extraBufferCapacity, int mask) {
        int usedReplay = (mask & 1) != 0 ? 0 : replay;
        int usedExtra = (mask & 2) != 0 ? 0 : extraBufferCapacity;
        return new SharedFlowImpl(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(usedReplay, usedExtra, BufferOverflow.SUSPEND));
    }
}
