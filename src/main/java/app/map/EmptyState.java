/*
 * Data-less map state shared through INSTANCE; equality is by identity.
 */
package app.map;

public final class EmptyState extends BaseMapState {
    public static final EmptyState INSTANCE = new EmptyState();
}
