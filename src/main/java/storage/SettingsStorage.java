/*
 * Reads and writes booleans in one private SharedPreferences file opened at construction; a key
 * never written returns the default the caller passes.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's app settings (kept across sessions): a small key-value store. */
public final class SettingsStorage {
    private final SharedPreferences preferences;

    public SettingsStorage(Context context) {
        this.preferences = context.getSharedPreferences("settings_storage", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting a failed write.
        preferences.edit().putBoolean(key, value).apply();
    }
}
