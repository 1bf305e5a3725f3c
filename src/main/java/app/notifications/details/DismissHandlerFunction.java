package app.notifications.details;

import U4.ItemCallback;
import kotlin.Unit;
import app.coroutines.steps.EmptyModel;
import app.device.event.DeviceEvent;
import V4.Intrinsics;
import runtime.LambdaBase;

/**
 * Two shared one-argument callbacks chosen by kind. Both only null-check their argument and return
 * Unit: kind 0 takes a DeviceEvent and any other kind takes an EmptyModel.
 */
public final class DismissHandlerFunction extends LambdaBase implements ItemCallback {
    public static final DismissHandlerFunction FAILURE_HANDLER = new DismissHandlerFunction(1, 0);
    public static final DismissHandlerFunction EMPTY_RESULT_HANDLER = new DismissHandlerFunction(1, 1);
    /**
     * Branch selector for invoke: 0 for FAILURE_HANDLER, any other value (1 for
     * EMPTY_RESULT_HANDLER) for the EmptyModel branch.
     */
    public final int kind;

    public DismissHandlerFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // An argument of another type fails the cast with ClassCastException, and null
                // fails the not-null check.
                Intrinsics.checkNotNullParameter("it", (DeviceEvent) obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", (EmptyModel) obj);
                return Unit.INSTANCE;
        }
    }

}
