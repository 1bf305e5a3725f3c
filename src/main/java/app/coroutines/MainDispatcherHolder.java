/*
 * Chooses the context published as main once, when the class loads. It uses MainThread's
 * dispatcher only when the kotlinx.coroutines.main.delay system property is true and that handler
 * is a BitmapUtils. Otherwise it uses WeatherStore.FALLBACK.
 */
package app.coroutines;

import app.dispatch3.DispatcherHolder;
import coroutines.internal.Config;
import coroutines.internal.MainThread;
import ui.handler.MainHandler;

public abstract class MainDispatcherHolder {
    public static final BitmapUtils main;

    static {
        int mode = Config.MODE;

        String str = null;
        try {
            // A SecurityException leaves str null, which selects the fallback just as a missing
            // property does.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }

        // the main dispatcher is used only when the property enables it and it supports delays
        BitmapUtils fallbackContext;
        // Boolean.parseBoolean returns true only for a case-insensitive "true", so any other value
        // also selects the fallback.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            fallbackContext = WeatherStore.FALLBACK;
        } else {
            DispatcherHolder defaultDispatcher = Dispatchers.DEFAULT;
            MainHandler mainHandler = MainThread.DISPATCHER;
            MainHandler immediate = mainHandler.immediate;
            fallbackContext = !(mainHandler instanceof BitmapUtils) ? WeatherStore.FALLBACK
                    : (BitmapUtils) mainHandler;
        }

        main = fallbackContext;
    }
}
