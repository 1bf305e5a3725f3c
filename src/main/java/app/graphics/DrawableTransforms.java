package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Mirrored copies of the car pictures' door icons, so one icon serves both sides of the car: the
 * copy is flipped left to right unless keepHorizontal is set, and top to bottom when flipVertical
 * is set.
 */
public final class DrawableTransforms {
    private DrawableTransforms() {
    }

    public static BitmapDrawable mirror(Drawable drawable, boolean keepHorizontal, boolean flipVertical) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        Matrix matrix = new Matrix();
        matrix.setScale(keepHorizontal ? 1f : -1f, flipVertical ? -1f : 1f, width / 2f, height / 2f);
        Bitmap mirrored = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        BitmapDrawable result = new BitmapDrawable(null, mirrored);
        if (drawable instanceof BitmapDrawable) {
            result.setTargetDensity(((BitmapDrawable) drawable).getBitmap().getDensity());
        }
        return result;
    }

    /** The same as {@link #mirror}, under the name the door indicator calls. */
    public static BitmapDrawable transform(Drawable drawable, boolean keepHorizontal, boolean flipVertical) {
        return mirror(drawable, keepHorizontal, flipVertical);
    }
}
