/*
 * When the class loads, looks up TextView's private mCursorDrawableRes and mEditor fields, then
 * mCursorDrawable on mEditor's type, and marks each accessible. Any exception, such as a field
 * missing on this platform version, is caught and ignored, so loading the class never fails.
 * defaultCursorRes is always 0.
 */
package countrypicker;

import android.widget.TextView;

import java.lang.reflect.Field;

public abstract class CursorDrawableCompat {

    public static final int defaultCursorRes;

    static {
        defaultCursorRes = 0;
        // Makes the private cursor drawable fields of TextView reflectively accessible
        try {
            TextView.class.getDeclaredField("mCursorDrawableRes").setAccessible(true);
            Field declaredField = TextView.class.getDeclaredField("mEditor");
            declaredField.setAccessible(true);
            declaredField.getType().getDeclaredField("mCursorDrawable").setAccessible(true);
        } catch (Exception e) {
        }
    }
}
