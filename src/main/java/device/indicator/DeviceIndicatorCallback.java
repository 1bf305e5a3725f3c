/*
 * Two shared one-argument callbacks that only null-check their argument and return Unit. The kind
 * value picks the argument's name and type: kind 0 expects the list of indicators, and any other
 * kind expects the clicked indicator view state.
 */
package device.indicator;

import kotlin.Unit;

import U4.ItemCallback;

import V4.Intrinsics;
import runtime.LambdaBase;

import java.util.List;

import ua.branoto.auto.presentation.features.model.device.DeviceIndicatorViewState;

public final class DeviceIndicatorCallback extends LambdaBase implements ItemCallback {

    /**
     * Both constants have arity 1. INDICATORS uses kind 0 and ITEM_CLICKED uses kind 1.
     */
    public static final DeviceIndicatorCallback INDICATORS = new DeviceIndicatorCallback(1, 0);
    public static final DeviceIndicatorCallback ITEM_CLICKED = new DeviceIndicatorCallback(1, 1);

    public final int kind;


    public DeviceIndicatorCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {

        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("indicators", (List) value);
                return Unit.INSTANCE;
            // Any kind other than 0 ends here, so the argument must be a DeviceIndicatorViewState
            // or the cast throws ClassCastException.
            default:
                Intrinsics.checkNotNullParameter("itemClicked", (DeviceIndicatorViewState) value);
                return Unit.INSTANCE;
        }
    }

}
