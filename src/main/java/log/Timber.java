package log;

import android.util.Log;

/**
 * The app's tagged debug log, under the names the OpenStreetMap controller calls it by: tag sets
 * the tag of the next message, which goes to android.util.Log at debug level.
 */
public final class Timber {
    public static final Tree Forest = new Tree();

    private Timber() {
    }

    public static Tree tag(String tag) {
        return Forest.tag(tag);
    }

    public static final class Tree {
        private String tag = "Timber";

        public Tree tag(String tag) {
            this.tag = tag;
            return this;
        }

        public void d(String message) {
            Log.d(this.tag, message);
        }
    }
}
