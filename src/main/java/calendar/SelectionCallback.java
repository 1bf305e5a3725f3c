package calendar;

/**
 * The calendar dialog's default date-range callback: it ignores the chosen dates.
 */
public final class SelectionCallback {
    public static final NoOpDateCallback defaultKind = NoOpDateCallback.DEFAULT;

    private SelectionCallback() {
    }
}
