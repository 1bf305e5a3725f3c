/*
 * Draws a text label on an osmdroid map and turns a confirmed tap on it into a callback. Each draw
 * works out the label's screen rectangle from the current projection and stores it in left, top,
 * right and bottom. onSingleTapConfirmed tests taps against the rectangle from the most recent
 * draw, so the hit area follows the label as the map moves or zooms.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

import kotlin.jvm.functions.Function0;

/**
 * A text label drawn above a map point, clear of a marker of markerHeight pixels; a tap on it runs
 * onClick. isStop labels (stops of a track) are drawn smaller.
 */
public final class LabelOverlay extends Overlay {
    public final String text;
    public final boolean isStop;
    public final GeoPoint point;
    public final float markerHeight;
    public final Object onClick;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float left;
    private float top;
    private float right;
    private float bottom;

    public LabelOverlay(String text, boolean isStop, GeoPoint point, float markerHeight, Object onClick) {
        this.text = text;
        this.isStop = isStop;
        this.point = point;
        this.markerHeight = markerHeight;
        this.onClick = onClick;
        this.paint.setColor(Color.BLACK);
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow || this.text == null) {
            return;
        }
        float density = mapView.getResources().getDisplayMetrics().density;
        // Sizes are in density-independent units, so a 13-unit label on a density-2 screen is 26
        // pixels tall.
        this.paint.setTextSize((this.isStop ? 11 : 13) * density);
        Point at = mapView.getProjection().toPixels(this.point, null);
        float width = this.paint.measureText(this.text);
        // Centres the text on the point horizontally.
        this.left = at.x - width / 2;
        // The baseline sits markerHeight plus 4 units above the point: with y 500, markerHeight 40
        // and density 2, bottom is 500 - 40 - 8 = 452 and top is 452 - 26 = 426.
        this.bottom = at.y - this.markerHeight - 4 * density;
        this.top = this.bottom - this.paint.getTextSize();
        this.right = this.left + width;
        canvas.drawText(this.text, this.left, this.bottom, this.paint);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        // Only a Function0 or a Runnable is run, yet any tap inside the rectangle returns true and
        // is consumed, even when onClick is neither.
        if (event.getX() >= this.left && event.getX() <= this.right && event.getY() >= this.top && event.getY() <= this.bottom) {
            if (this.onClick instanceof Function0) {
                ((Function0) this.onClick).invoke();
            } else if (this.onClick instanceof Runnable) {
                ((Runnable) this.onClick).run();
            }
            return true;
        }
        return false;
    }
}
