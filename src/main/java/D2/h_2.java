package D2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A background drawable that tracks elevation (the shape drawable under its shrunk name): m is its
 * state; m(float) sets its own elevation and u() redraws it after the state changed.
 */
public class h_2 extends Drawable {
    public final g_2 m = new g_2();

    public void m(float elevation) {
        if (m.elevation != elevation) {
            m.elevation = elevation;
            u();
        }
    }

    public void u() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
