/*
 * Data-less map state shared through INSTANCE; equality is by identity.
 */
package app.map;

public final class LoadingState extends BaseMapState {
    public static final LoadingState INSTANCE = new LoadingState();
}
