package F1;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/** Hilt's context helper ({@link Contexts}) and a presence check, by the names the app calls. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The application a context belongs to, unwrapping context wrappers. */
    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }

    /** Whether the value is there (not null). */
    public static boolean isSet(Object value) {
        return value != null;
    }
}
