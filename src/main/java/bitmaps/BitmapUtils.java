package bitmaps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A drawable drawn into a bitmap, as map markers need them. mask bit 1 leaves width and bit 2
 * height at the drawable's own size (bit 4 is the unused config argument), the default-argument
 * form of androidx's Drawable.toBitmap.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : height;
        if (drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            if (source != null && w == source.getWidth() && h == source.getHeight()) {
                return source;
            }
            if (source != null) {
                return Bitmap.createScaledBitmap(source, Math.max(1, w), Math.max(1, h), true);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        android.graphics.Rect old = new android.graphics.Rect(drawable.getBounds());
        drawable.setBounds(0, 0, Math.max(1, w), Math.max(1, h));
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(old);
        return bitmap;
    }
}
