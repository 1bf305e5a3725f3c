package app.devices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row clicks of the device list before the screen assigns its listeners: they do nothing.
 */
public final class NoOpClickCallback implements Function1<Object, Unit> {
    public static final NoOpClickCallback ITEM_CLICK = new NoOpClickCallback();
    public static final NoOpClickCallback ACTION_CLICK = new NoOpClickCallback();

    private NoOpClickCallback() {
    }

    @Override
    public Unit invoke(Object item) {
        return Unit.INSTANCE;
    }
}
