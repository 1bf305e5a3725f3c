/*
 * Pins when SessionCache.isExpired reports a stale cache, using the age of loadedAt and whether a
 * session is present. A session loaded four minutes ago is still served. One loaded six minutes
 * ago is expired. An empty cache counts as expired even when loadedAt is the current time.
 */
package app.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.NotificationSettingsModel;
import app.model.UserDataModel;
import app.model.UserSettingsModelWrapper;
import app.model.UserSubscriptionModel;

import org.junit.Test;

/**
 * When the session repository may answer from its cache instead of asking the backend again.
 */
public class SessionCacheTest {

    private static UserSettingsModelWrapper session() {
        return new UserSettingsModelWrapper(new UserDataModel("+380501112233", "owner@mail.example"),
                new NotificationSettingsModel(true, true), new UserSubscriptionModel(), null, true);
    }

    @Test
    public void aSessionLoadedWithinFiveMinutesIsServedFromTheCache() {
        SessionCache cache = new SessionCache();
        cache.session = session();
        cache.loadedAt = System.currentTimeMillis() - 4 * 60_000L;

        assertFalse(cache.isExpired());
    }

    @Test
    public void anOlderOrMissingSessionIsLoadedAgain() {
        SessionCache old = new SessionCache();
        old.session = session();
        old.loadedAt = System.currentTimeMillis() - 6 * 60_000L;
        SessionCache empty = new SessionCache();
        // loadedAt is the current time, so only the missing session can make isExpired return
        // true.
        empty.loadedAt = System.currentTimeMillis();

        assertTrue(old.isExpired());
        assertTrue(empty.isExpired());
    }
}
