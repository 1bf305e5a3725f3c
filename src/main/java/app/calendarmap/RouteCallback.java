/*
 * One-argument callback that unboxes an integer. For variants 0 and 2 it shows the owner's error
 * dialog for that value. For variant 1 and any other value it forwards the value to the owner's
 * rangeBackground callback.
 */
package app.calendarmap;

public final class RouteCallback extends V4.j_2 implements U4.l_2 {
    public final int variant;
    public final CalendarMapAdapter owner;

    public RouteCallback(CalendarMapAdapter calendarMapAdapter, int variant) {
        super(1);
        this.variant = variant;
        this.owner = calendarMapAdapter;
    }

    @Override
    public final Object j(Object obj) {
        int variant = this.variant;
        // The cast happens before the switch, so a non-Number argument throws for every variant.
        int value = ((Number) obj).intValue();
        switch (variant) {
            case 0:
                CalendarMapAdapter.showErrorDialog(this.owner, value);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((U4.l_2) this.owner.rangeBackground).j(value);
                return kotlin.Unit.INSTANCE;
            case 2:
                CalendarMapAdapter.showErrorDialog(this.owner, value);
                return kotlin.Unit.INSTANCE;
            default:
                ((U4.l_2) this.owner.rangeBackground).j(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
