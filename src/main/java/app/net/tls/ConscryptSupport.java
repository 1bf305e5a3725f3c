/*
 * Static checks for Conscrypt use: a minimum-version test and okhttp's own support probe.
 */
package app.net.tls;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {

    /**
     * Accepts 2.1.0 and newer: 2.1.x passes because patch >= 0, 2.2.0 and 3.0.0 pass, and 2.0.9
     * fails.
     */
    public static boolean isConscryptVersionValid() {
        Conscrypt.Version version = Conscrypt.version();
        return version.major() == 2 ? version.minor() == 1 ? version.patch() >= 0 : version.minor() > 1 : version.major() > 2;
    }

    public static boolean isConscryptAvailable() {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
    }
}
