package R5;

import android.graphics.Paint;

/** The paint a line renderer draws with, under its shrunk name (a: the paint, or null to draw each segment in its own colour). */
public final class a_2 {
    public Paint a;

    public a_2(Paint paint) {
        this.a = paint;
    }
}
