/*
 * Keeps settings in a HashMap for the life of the process, behind the SharedPreferences interface,
 * so code that reads and writes preferences runs unchanged without any file behind it. Reads lock
 * the preferences object and return a stored value only when its type matches the getter. Edits
 * are buffered in an editor and land together in commit, under that same lock. Nothing is written
 * out, and listeners are never told of changes.
 */
package fetch;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The remote config stand-in's settings and fetch bookkeeping, kept in memory for the process
 * behind the SharedPreferences interface the library's metadata uses.
 */
public final class ConfigStorage {
    public final SharedPreferences preferences = new MemoryPreferences();

    private static final class MemoryPreferences implements SharedPreferences {
        /**
         * Every access to this map, in the getters and in commit, locks this MemoryPreferences
         * instance.
         */
        private final Map<String, Object> values = new HashMap<>();

        @Override
        public synchronized Map<String, ?> getAll() {
            // A new map, so adding or removing keys in the result leaves the stored keys alone.
            return new HashMap<>(this.values);
        }

        @Override
        public synchronized String getString(String key, String defValue) {
            Object value = this.values.get(key);
            // A missing key or a value of another type gives defValue instead of a
            // ClassCastException.
            return value instanceof String ? (String) value : defValue;
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
            Object value = this.values.get(key);
            // Hands back a copy of the stored set, so the caller's changes do not reach it.
            return value instanceof Set ? new HashSet<>((Set<String>) value) : defValues;
        }

        @Override
        public synchronized int getInt(String key, int defValue) {
            Object value = this.values.get(key);
            return value instanceof Integer ? (Integer) value : defValue;
        }

        @Override
        public synchronized long getLong(String key, long defValue) {
            Object value = this.values.get(key);
            // Types must match exactly: putInt(k, 5) stores an Integer, so getLong(k, -1) returns
            // -1, not 5.
            return value instanceof Long ? (Long) value : defValue;
        }

        @Override
        public synchronized float getFloat(String key, float defValue) {
            Object value = this.values.get(key);
            return value instanceof Float ? (Float) value : defValue;
        }

        @Override
        public synchronized boolean getBoolean(String key, boolean defValue) {
            Object value = this.values.get(key);
            return value instanceof Boolean ? (Boolean) value : defValue;
        }

        @Override
        public synchronized boolean contains(String key) {
            return this.values.containsKey(key);
        }

        @Override
        public Editor edit() {
            // Each call starts an empty editor; nothing it records is visible until its commit.
            return new MemoryEditor();
        }

        /**
         * Listeners are not kept, so none is ever called.
         */
        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        }

        private final class MemoryEditor implements Editor {
            private final Map<String, Object> changes = new HashMap<>();
            private boolean clear;

            @Override
            public Editor putString(String key, String value) {
                this.changes.put(key, value);
                return this;
            }

            @Override
            public Editor putStringSet(String key, Set<String> values) {
                // Stores a copy, so later changes to the caller's set do not alter the value.
                this.changes.put(key, values == null ? null : new HashSet<>(values));
                return this;
            }

            @Override
            public Editor putInt(String key, int value) {
                this.changes.put(key, value);
                return this;
            }

            @Override
            public Editor putLong(String key, long value) {
                this.changes.put(key, value);
                return this;
            }

            @Override
            public Editor putFloat(String key, float value) {
                this.changes.put(key, value);
                return this;
            }

            @Override
            public Editor putBoolean(String key, boolean value) {
                this.changes.put(key, value);
                return this;
            }

            @Override
            public Editor remove(String key) {
                // A null value marks a removal in commit, so putString(key, null) also removes the
                // key.
                this.changes.put(key, null);
                return this;
            }

            @Override
            public Editor clear() {
                // Only sets a flag; the clearing happens in commit, before the buffered changes.
                this.clear = true;
                return this;
            }

            @Override
            public boolean commit() {
                synchronized (MemoryPreferences.this) {
                    // Clearing comes first, so clear().putLong("a", 1).commit() leaves exactly one
                    // key, "a" = 1.
                    if (this.clear) {
                        MemoryPreferences.this.values.clear();
                    }
                    for (Map.Entry<String, Object> change : this.changes.entrySet()) {
                        if (change.getValue() == null) {
                            MemoryPreferences.this.values.remove(change.getKey());
                        } else {
                            MemoryPreferences.this.values.put(change.getKey(), change.getValue());
                        }
                    }
                }
                // Always true: applying the changes to the map cannot fail.
                return true;
            }

            @Override
            public void apply() {
                // Applies the changes at once on the calling thread, so a read right after apply
                // sees them.
                commit();
            }
        }
    }
}
