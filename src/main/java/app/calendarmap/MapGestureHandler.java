/*
 * Serves two roles. The six shared instances act as one-argument callbacks whose j only reads its
 * argument. An instance built with an owner acts as a no-argument callback whose b passes
 * controller to the owner's onControllerReady.
 */
package app.calendarmap;

import android.view.MotionEvent;

// No-op callbacks: each variant only unboxes or null-checks its argument.
public final class MapGestureHandler extends V4.j_2 implements U4.l_2, U4.a_2 {
    public final int variant;

    /**
     * Each shared instance passes 1 to the superclass and leaves owner null, so its b returns Unit
     * with no effect.
     */
    public static final MapGestureHandler ZERO = new MapGestureHandler(1, 0);
    public static final MapGestureHandler ONE = new MapGestureHandler(1, 1);
    public static final MapGestureHandler TWO = new MapGestureHandler(1, 2);
    public static final MapGestureHandler THREE = new MapGestureHandler(1, 3);
    public static final MapGestureHandler FOUR = new MapGestureHandler(1, 4);
    public static final MapGestureHandler FIVE = new MapGestureHandler(1, 5);

    /** The overlay adapter and map this handler reports "map ready" for; null for the shared instances. */
    public CalendarMapAdapter owner;
    /**
     * Handed unchanged to onControllerReady; b never inspects it.
     */
    public Object controller;

    /** Runs when controller's map has loaded: the adapter draws its current state on it. */
    public MapGestureHandler(CalendarMapAdapter owner, int variant, Object controller) {
        // Chains to the shared-instance constructor with 1, so this object also has a variant for
        // j.
        this(1, variant);
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final Object b() {
        if (this.owner != null) {
            this.owner.onControllerReady(this.controller);
        }
        return kotlin.Unit.INSTANCE;
    }

    public MapGestureHandler(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object j(Object obj) {
        // Variant 4 expects a MotionEvent. Every other variant casts to Number, so any other
        // argument type there throws ClassCastException.
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Number) obj).intValue();
                return kotlin.Unit.INSTANCE;
            case 4:
                V4.i_2.g("it", (MotionEvent) obj);
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                return kotlin.Unit.INSTANCE;
        }
    }
}
