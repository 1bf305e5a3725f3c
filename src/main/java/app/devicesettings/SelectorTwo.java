/*
 * Ten shared two-argument callbacks with no effect beyond casting. The first argument is always
 * unboxed as an int, and the second is read as a Boolean, a String or a float, depending on
 * classId. Each returns Unit, so any instance can act as a ValueCallback that ignores the change.
 * A wrongly typed argument throws ClassCastException, and a null first argument throws
 * NullPointerException on unboxing.
 */
package app.devicesettings;

public final class SelectorTwo extends runtime.LambdaBase implements functions.ValueCallback {
    public final int classId;
    /**
     * By the type of the second argument: 0, 4, 5 and 9 take a Boolean; 1, 2, 6 and 7 take a
     * String; 3 and 8 take a float.
     */
    public static final SelectorTwo OPTION0 = new SelectorTwo(2, 0);
    public static final SelectorTwo OPTION1 = new SelectorTwo(2, 1);
    public static final SelectorTwo OPTION2 = new SelectorTwo(2, 2);
    public static final SelectorTwo OPTION3 = new SelectorTwo(2, 3);
    public static final SelectorTwo OPTION4 = new SelectorTwo(2, 4);
    public static final SelectorTwo OPTION5 = new SelectorTwo(2, 5);
    public static final SelectorTwo OPTION6 = new SelectorTwo(2, 6);
    public static final SelectorTwo OPTION7 = new SelectorTwo(2, 7);
    public static final SelectorTwo OPTION8 = new SelectorTwo(2, 8);
    public static final SelectorTwo OPTION9 = new SelectorTwo(2, 9);

    public SelectorTwo(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Any classId above 8 falls to the Boolean default branch.
        switch (this.classId) {
            case 0:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                return core.Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                // String values are not unboxed, so they go through the parameter check instead.
                runtime.Checks.checkParameter("<anonymous parameter 1>", (String) obj2);
                return core.Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                runtime.Checks.checkParameter("<anonymous parameter 1>", (String) obj2);
                return core.Unit.INSTANCE;
            case 3:
                ((Number) obj).intValue();
                ((Number) obj2).floatValue();
                return core.Unit.INSTANCE;
            case 4:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                return core.Unit.INSTANCE;
            case 5:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                return core.Unit.INSTANCE;
            case 6:
                ((Number) obj).intValue();
                runtime.Checks.checkParameter("<anonymous parameter 1>", (String) obj2);
                return core.Unit.INSTANCE;
            case 7:
                ((Number) obj).intValue();
                runtime.Checks.checkParameter("<anonymous parameter 1>", (String) obj2);
                return core.Unit.INSTANCE;
            case 8:
                ((Number) obj).intValue();
                ((Number) obj2).floatValue();
                return core.Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                return core.Unit.INSTANCE;
        }
    }
}
