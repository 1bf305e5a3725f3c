/*
 * Holds four lookup maps copied from a SliderBinding so they can be read apart from it.
 */
package app.crypto.keyset;

import registry.SliderBinding;

import java.util.HashMap;

public final class LookupMaps {
    public final HashMap factories;
    public final HashMap modules;
    public final HashMap scopes;
    public final HashMap services;

    public LookupMaps(SliderBinding mergedMaps) {
        // new HashMap makes a shallow copy of the entries, and each source field must be a HashMap
        // or the cast throws ClassCastException.
        this.services = new HashMap((HashMap) mergedMaps.services);
        this.factories = new HashMap((HashMap) mergedMaps.factories);
        this.modules = new HashMap((HashMap) mergedMaps.modules);
        this.scopes = new HashMap((HashMap) mergedMaps.scopes);
    }
}
