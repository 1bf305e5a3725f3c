package V;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

/** Edge-effect calls of API 31 and later under their shrunk names: b the distance, c a pull by distance. */
public final class e_2 {
    private e_2() {
    }

    public static float b(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
