package app.calendarmap;

/**
 * A map's item events (a marker or geozone tapped) handed to the overlay adapter's marker click
 * listener with the item. variant tells which map and event it came from.
 */
public final class ValueCallback implements U4.l_2, U4.ItemCallback {
    public final CalendarMapAdapter owner;
    public final int variant;

    public ValueCallback(CalendarMapAdapter owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        Object listener = this.owner.getMarkerClickListener();
        if (listener instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) listener).invoke(item);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object j(Object item) {
        return invoke(item);
    }
}
