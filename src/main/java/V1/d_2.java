package V1;

import com.google.android.gms.maps.model.Circle;

/** Circle under its shrunk name: a its radius, b removes it. */
public final class d_2 {
    public final Circle circle;

    public d_2(Circle circle) {
        this.circle = circle;
    }

    public final double a() {
        return this.circle.getRadius();
    }

    public final void b() {
        this.circle.remove();
    }
}
