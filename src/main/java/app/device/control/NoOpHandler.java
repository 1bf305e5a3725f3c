/*
 * Flow collector that ignores every value and returns Unit for both kinds. Two shared static
 * instances cover kind 0 and kind 1.
 */
package app.device.control;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoOpHandler implements FlowCollector {
    public static final NoOpHandler zeroKindHandler = new NoOpHandler(0);
    public static final NoOpHandler oneKindHandler = new NoOpHandler(1);
    public final int kind;

    public NoOpHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
