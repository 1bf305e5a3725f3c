/*
 * Treats a cached session as expired 300000 ms (five minutes) after loadedAt, or at once when
 * session is null; for example, loaded at t=0, it is expired from t=300001.
 */
package app.database;

import app.model.UserSettingsModelWrapper;

public final class SessionCache {
    public long lastAccessedAt;
    public long loadedAt;
    public UserSettingsModelWrapper session;

    public final boolean isExpired() {
        return System.currentTimeMillis() > this.loadedAt + 300000 || this.session == null;
    }
}
