/*
 * Two shared ActionCallback constants with no side effect: UNIT_ACTION has type 0 and returns
 * Unit, and FALSE_ACTION has type 1 and, like any non-zero type, returns Boolean.FALSE.
 */
package app.devices.fetch;

import U4.ActionCallback;
import runtime.LambdaBase;
import kotlin.Unit;

public final class NoOpAction extends LambdaBase implements ActionCallback {
    public static final NoOpAction UNIT_ACTION = new NoOpAction(0, 0);
    public static final NoOpAction FALSE_ACTION = new NoOpAction(0, 1);
    public final int type;

    public NoOpAction(int i, int i2) {
        super(i);
        this.type = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Boolean.FALSE;
        }
    }
}
