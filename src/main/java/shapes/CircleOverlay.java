package shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

/**
 * A circle on the OpenStreetMap map: radius metres around point, filled with fill and outlined
 * with stroke at width alpha. A radius of -1 draws a dot of the color's size in pixels instead
 * (color, when not -1, is then its diameter in pixels).
 */
public final class CircleOverlay extends Overlay {
    public GeoPoint point;
    public float radius = -1.0f;
    public int color = -1;
    public int fill;
    public int stroke;
    public float alpha;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow || this.point == null) {
            return;
        }
        Projection projection = mapView.getProjection();
        Point center = projection.toPixels(this.point, null);
        float pixels = this.radius >= 0
                ? projection.metersToPixels(this.radius, this.point.getLatitude(), mapView.getZoomLevelDouble())
                : Math.max(1, this.color) / 2.0f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.fill);
        canvas.drawCircle(center.x, center.y, pixels, this.paint);
        if (this.alpha > 0) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(this.alpha);
            this.paint.setColor(this.stroke);
            canvas.drawCircle(center.x, center.y, pixels, this.paint);
        }
    }
}
