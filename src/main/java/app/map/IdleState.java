/*
 * Data-less map state shared through INSTANCE; equality is by identity.
 */
package app.map;

public final class IdleState extends BaseMapState {
    public static final IdleState INSTANCE = new IdleState();
}
