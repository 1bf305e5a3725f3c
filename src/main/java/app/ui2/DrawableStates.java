package app.ui2;

/** Drawable state sets used when re-tinting: the empty (default) state. */
public final class DrawableStates {
    public static final int[] STATE_SET = new int[0];

    private DrawableStates() {
    }
}
