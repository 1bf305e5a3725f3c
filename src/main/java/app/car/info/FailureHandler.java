package app.car.info;

import app.device.event.DeviceEvent;

/**
 * A reference to CarInfoViewModel.handleFailure (a failure of the subscription or phone requests
 * goes to the screen's error handling); kind tells the two places it is set apart.
 */
public final class FailureHandler extends V4.h_2 implements U4.l_2 {
    public final int kind;

    public FailureHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object j(Object failure) {
        ((CarInfoViewModel) this.n).handleFailure((DeviceEvent) failure);
        return kotlin.Unit.INSTANCE;
    }
}
