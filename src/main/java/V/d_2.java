package V;

import android.widget.EdgeEffect;

/** The edge-effect pull of API 30 and earlier under its shrunk name. */
public final class d_2 {
    private d_2() {
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
