package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookup by resource id, for the current theme. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour list of a resource id, for the current theme; null when it has none. */
    public static android.content.res.ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
