/*
 * Formats a fixed set of LibraryVersion entries once, at construction. describe returns that text,
 * followed by the source's current entries whenever the source's set is not empty.
 */
package app.version;

import W3.c;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionRegistry {

    public final String versionsText;
    public final c source;

    public VersionRegistry(Set set, c source) {
        this.versionsText = formatVersions(set);
        this.source = source;
    }

    /**
     * Writes each entry as name/version, with single spaces between entries and none at the end.
     * For example, a/1 and b/2 give "a/1 b/2", and an empty set gives an empty string. The set's
     * iteration order decides the order of the output.
     */
    public static String formatVersions(Set versions) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion library = (LibraryVersion) iterator.next();
            builder.append(library.libraryName);
            builder.append('/');
            builder.append(library.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        c ref = this.source;
        Set snapshot;
        // The lock is held only while the view is created. Collections.unmodifiableSet returns a
        // read-only view of the live set, not a copy.
        synchronized ((HashSet) ref.n) {
            snapshot = Collections.unmodifiableSet((HashSet) ref.n);
        }

        String versions = this.versionsText;
        if (snapshot.isEmpty()) {
            return versions;
        }
        // ref.s() must return LibraryVersion elements, because formatVersions casts each one.
        return versions + " " + formatVersions(ref.s());
    }
}
