package E0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import androidx.core.content.res.ResourcesCompat;

/** A (vector) drawable resource under its shrunk name: a loads it for a theme, or gives null. */
public final class r_2 extends DrawableWrapperCompat {
    public r_2(Drawable drawable) {
        super(drawable);
    }

    public static r_2 a(Resources resources, int id, Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(resources, id, theme);
        return drawable != null ? new r_2(drawable) : null;
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable drawable = getDrawable();
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        Drawable drawable = getDrawable();
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }
}
