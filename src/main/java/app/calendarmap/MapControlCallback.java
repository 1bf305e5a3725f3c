/*
 * No-argument callback that forwards to the owner's selectedBackground callback for variants 0 and
 * 1 and returns kotlin.Unit. Any other variant does nothing with the owner.
 */
package app.calendarmap;

public final class MapControlCallback extends V4.j_2 implements U4.a_2 {
    public final int variant;
    public final CalendarMapAdapter owner;

    public MapControlCallback(CalendarMapAdapter calendarMapAdapter, int variant) {
        super(0);
        this.variant = variant;
        this.owner = calendarMapAdapter;
    }

    @Override
    public final Object b() {
        // Variants 0 and 1 run identical code.
        switch (this.variant) {
            case 0:
                ((U4.a_2) this.owner.selectedBackground).b();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((U4.a_2) this.owner.selectedBackground).b();
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.getClass();
                return kotlin.Unit.INSTANCE;
        }
    }
}
