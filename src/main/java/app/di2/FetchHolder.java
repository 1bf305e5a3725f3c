package app.di2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide record of when each kind of data was last fetched (the singleton the repository
 * component hands out as its auth-state provider), so screens can skip a fetch made moments ago.
 */
public final class FetchHolder {
    private final ConcurrentHashMap<String, Long> lastFetch = new ConcurrentHashMap<>();

    public void markFetched(String key) {
        lastFetch.put(key, System.currentTimeMillis());
    }

    /** True when key was fetched less than maxAgeMillis ago. */
    public boolean isFresh(String key, long maxAgeMillis) {
        Long at = lastFetch.get(key);
        return at != null && System.currentTimeMillis() - at < maxAgeMillis;
    }

    public void clear() {
        lastFetch.clear();
    }
}
