/*
 * Wraps one insertion-ordered LinkedHashMap, exposed as a public final field.
 */
package app.database;

import java.util.LinkedHashMap;

public final class IndexCache {
    public final LinkedHashMap cache = new LinkedHashMap();
}
