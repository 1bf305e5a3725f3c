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
}
