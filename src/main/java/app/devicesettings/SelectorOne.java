/*
 * Six shared one-argument callbacks that only cast their argument and return a fixed result;
 * classId picks the expected type. Entries 0, 2 and 4 check their argument and return Unit, 1 and
 * 5 only cast to String, and 3 checks a BaseSelector and returns true.
 */
package app.devicesettings;

public final class SelectorOne extends runtime.LambdaBase implements functions.ItemCallback {
    public final int classId;
    /**
     * Every instance passes 1 to LambdaBase; the second value selects the case in invoke.
     */
    public static final SelectorOne FIRST = new SelectorOne(1, 0);
    public static final SelectorOne SECOND = new SelectorOne(1, 1);
    public static final SelectorOne THIRD = new SelectorOne(1, 2);
    public static final SelectorOne FOURTH = new SelectorOne(1, 3);
    public static final SelectorOne FIFTH = new SelectorOne(1, 4);
    public static final SelectorOne SIXTH = new SelectorOne(1, 5);

    public SelectorOne(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                runtime.Checks.checkParameter("it", (app.ui.items.SelectorItem) obj);
                return core.Unit.INSTANCE;
            case 1:
                // The String is cast and then ignored, so a non-String argument still throws
                // ClassCastException.
                String text = (String) obj;
                return core.Unit.INSTANCE;
            case 2:
                runtime.Checks.checkParameter("it", (app.device.event.DeviceEvent) obj);
                return core.Unit.INSTANCE;
            case 3:
                runtime.Checks.checkParameter("it", (app.device.BaseSelector) obj);
                // Returning TRUE makes this entry a predicate that accepts every selector.
                return Boolean.TRUE;
            case 4:
                runtime.Checks.checkParameter("it", (app.ui.items.SelectorItem) obj);
                return core.Unit.INSTANCE;
            default:
                String otherText = (String) obj;
                return core.Unit.INSTANCE;
        }
    }
}
