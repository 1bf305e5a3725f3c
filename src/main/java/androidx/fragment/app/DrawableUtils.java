package androidx.fragment.app;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

/**
 * Loads a drawable resource as a BitmapDrawable, under the name its caller imports.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static BitmapDrawable getBitmapDrawable(Context context, int drawableRes) {
        return E_2.h(context, drawableRes);
    }
}
