/*
 * Supplies eleven shared single-argument callbacks from one class. Each constant fixes a kind from
 * 0 to 10, and invoke switches on that kind to pick which argument type to cast and check before
 * returning Unit.INSTANCE. No branch keeps or forwards the argument, so a constant can go to any
 * consumer that needs an ItemCallback but has nothing to do on the event.
 */
package app.car.info;

import runtime.LambdaBase;
import U4.ItemCallback;
import kotlin.Unit;
import V4.Intrinsics;
import app.device.event.DeviceEvent;
import app.device.command.DeviceMainCommand;
import app.device.state.DeviceTabModel;
import app.coroutines.steps.EmptyModel;

public final class ClickHandler extends LambdaBase implements ItemCallback {
    /**
     * The first constructor argument is 1 for every constant and the second is the kind, which
     * must stay in step with the case labels in invoke.
     */
    public static final ClickHandler INDICATOR_CLICK = new ClickHandler(1, 0);
    public static final ClickHandler SLIDER_CLICK = new ClickHandler(1, 1);
    public static final ClickHandler EXTRA_CLICK = new ClickHandler(1, 2);
    public static final ClickHandler ITEM_CLICK = new ClickHandler(1, 3);
    public static final ClickHandler ROW_CLICK = new ClickHandler(1, 4);
    public static final ClickHandler TOGGLE_CHANGE = new ClickHandler(1, 5);
    public static final ClickHandler TEXT_CHANGE = new ClickHandler(1, 6);
    public static final ClickHandler TEXT_SUBMIT = new ClickHandler(1, 7);
    public static final ClickHandler FLAG_CHANGE = new ClickHandler(1, 8);
    public static final ClickHandler SETTINGS_CLICK = new ClickHandler(1, 9);
    public static final ClickHandler MENU_CLICK = new ClickHandler(1, 10);

    /**
     * size goes straight to LambdaBase; i is kept as kind and only read by invoke.
     */
    public ClickHandler(int size, int i) {
        super(size);
        this.kind = i;
    }

    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts p0 before its check, so an argument of another type fails with
        // ClassCastException first.
        switch (this.kind) {
            case 0: {
                DeviceEvent it = (DeviceEvent) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            case 1: {
                DeviceEvent it = (DeviceEvent) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            case 2: {
                DeviceMainCommand it = (DeviceMainCommand) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            case 3: {
                DeviceTabModel it = (DeviceTabModel) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            case 4: {
                DeviceTabModel it = (DeviceTabModel) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            // Kinds 5 and 8 take a Boolean; unboxing it makes a null argument throw
            // NullPointerException.
            case 5:
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            case 6: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            case 7: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            case 8:
                ((Boolean) p0).booleanValue();
                return Unit.INSTANCE;
            case 9: {
                DeviceEvent it = (DeviceEvent) p0;
                Intrinsics.checkNotNullParameter("it", it);
                return Unit.INSTANCE;
            }
            // Reached by MENU_CLICK (kind 10) and by any kind without its own case, all of which
            // expect an EmptyModel.
            default:
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", (EmptyModel) p0);
                return Unit.INSTANCE;
        }
    }
}
