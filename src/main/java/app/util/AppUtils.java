package app.util;

import android.app.Application;

import app.context.AppContextHolder;

import dagger.hilt.android.internal.Contexts;

/**
 * The Application of the singleton component's context, as view models that take one are given.
 */
public final class AppUtils {
    private AppUtils() {}

    public static Application getApplication(AppContextHolder holder) {
        return Contexts.getApplication(holder.context);
    }
}
