package app.calendarmap;

/**
 * A map's no-argument events (a tap on the map, a finished camera move) handed to the overlay
 * adapter's map-changed listener. variant tells which map and event it came from.
 */
public final class SwitchListener implements U4.a_2, U4.ActionCallback {
    public final CalendarMapAdapter owner;
    public final int variant;

    public SwitchListener(CalendarMapAdapter owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        Object listener = this.owner.getMapChangedListener();
        if (listener instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) listener).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b() {
        return invoke();
    }
}
