package configupdate;

import android.content.SharedPreferences;

/**
 * The remote config fetch state: metadata.preferences keeps "last_template_version", the version
 * of the last template fetched.
 */
public final class FetchHandler {
    public final Metadata metadata;

    public FetchHandler(SharedPreferences preferences) {
        this.metadata = new Metadata(preferences);
    }

    public static final class Metadata {
        public final SharedPreferences preferences;

        public Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
