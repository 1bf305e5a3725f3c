package app.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Drawables the calendar dialog paints its day cells with: a resource id that does not resolve to
 * a drawable is an error, so callers get a non-null Drawable they can set a level on.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable == null) {
            throw new IllegalStateException("Drawable not found: " + resId);
        }
        return drawable;
    }
}
