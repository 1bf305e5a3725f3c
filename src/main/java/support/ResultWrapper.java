package support;

import android.content.Context;
import android.content.SharedPreferences;

import org.osmdroid.config.Configuration;

/**
 * The map library's configuration, under the name App uses: init loads it from the given
 * preferences (user agent, tile cache paths ...).
 */
public final class ResultWrapper {
    private static final ResultWrapper INSTANCE = new ResultWrapper();

    private ResultWrapper() {}

    public static ResultWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SharedPreferences preferences) {
        Configuration.getInstance().load(context, preferences);
    }
}
