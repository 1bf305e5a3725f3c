/*
 * Holds a single LinkedHashMap, which keeps entries in insertion order.
 */
package app.devicesettings;

import java.util.LinkedHashMap;

public final class LinkedMapStore {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
