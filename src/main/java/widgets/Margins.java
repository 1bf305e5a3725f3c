/*
 * Immutable tile margins in pixels; the constructor takes them in the order top, bottom, start,
 * end.
 */
package widgets;

/** A tile's margins in pixels. */
public final class Margins {
    public final int top;
    public final int bottom;
    public final int start;
    public final int end;

    public Margins(int top, int bottom, int start, int end) {
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }
}
