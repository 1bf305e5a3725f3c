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
}
