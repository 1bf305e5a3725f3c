package measurement;

import android.util.Log;

/** A service's log, under one tag. */
public class ServiceLogger {

    private final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
