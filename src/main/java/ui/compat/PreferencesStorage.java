package ui.compat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's local storage: plain values (token, phone number, theme) straight in the shared
 * preferences, and whole objects (saved widgets, widget states, the device list) as JSON under a key.
 */
public final class PreferencesStorage {
    public static final String PREFS_NAME = "branoto_preferences";

    public final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public PreferencesStorage(Context context) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The object stored under key, read as type; null when nothing is stored there. */
    public Object getObject(Class<?> type, String key) {
        String json = sharedPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    /** Stores value under key as JSON, replacing what was there. */
    public void putObject(String key, Object value) {
        sharedPreferences.edit().putString(key, gson.toJson(value)).apply();
    }

    /** The same as {@link #putObject}. */
    public void save(String key, Object value) {
        putObject(key, value);
    }
}
