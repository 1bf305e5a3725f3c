package app.context;

import android.content.Context;

/**
 * Holds the application context the singleton component is built with.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
