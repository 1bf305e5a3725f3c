/*
 * Mutable cache of configuration, subscription state, device and screen lists, with their
 * timestamps; device freshness is tracked separately from the other fields.
 */
package app.database;

import app.model.UserSubscriptionModel;

import app.subscription.model.RenvaRioModel;

import java.util.List;

public final class DeviceCache {
    public RenvaRioModel cacheConfig;
    public UserSubscriptionModel state;
    public long lastSyncedAt;
    public long firstUpdatedAt;
    public List devices;
    public long devicesUpdatedAt;
    public List screens;
    public long screensUpdatedAt;

    public final boolean isStale() {
        // Stale when devices was never set, or when more than 60000 ms have passed since
        // setDevices; for example, set at t=0, it is stale from t=60001.
        return this.devices == null || System.currentTimeMillis() > this.devicesUpdatedAt + 60000;
    }

    public final void setDevices(List list) {
        // Always goes through here so the timestamp restarts the one-minute window; passing null
        // still leaves the cache stale.
        this.devices = list;
        this.devicesUpdatedAt = System.currentTimeMillis();
    }
}
