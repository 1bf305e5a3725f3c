package app.markers;

/**
 * The text of a hint marker on the map; kind 12 is the "last update" question mark next to a
 * device whose position may be stale.
 */
public final class HintCallback {
    public final int kind;

    public HintCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "?";
    }
}
