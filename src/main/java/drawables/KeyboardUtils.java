package drawables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/** The buttons' loading icon and theme colour lookups. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * A small spinning ring (not started; callers start it through Animatable). Its colour is left
     * to the caller's icon tint.
     */
    public static Drawable createLoadingDrawable(Context context) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        float density = context.getResources().getDisplayMetrics().density;
        drawable.setStrokeWidth(2f * density);
        drawable.setCenterRadius(8f * density);
        int size = (int) (20f * density);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /** The colour the context's theme gives the attribute, or 0 when the theme has none. */
    public static int resolveThemeColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
