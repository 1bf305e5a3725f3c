package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept for the app session (cleared on logout): a small key-value store. */
public final class SessionStorage {
    private final SharedPreferences preferences;

    public SessionStorage(Context context) {
        this.preferences = context.getSharedPreferences("session_storage", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
