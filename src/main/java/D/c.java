package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its shrunk name: a the colour of a resource id for the context's theme. */
public final class c {
    private c() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The context's system service of the given class (ContextCompat.getSystemService), or null. */
    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
