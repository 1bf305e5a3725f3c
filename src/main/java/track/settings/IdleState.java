/*
 * Stateless singleton event, passed when the view model's state is created and set again before
 * each save.
 */
package track.settings;

public final class IdleState extends TrackSettingsEvent {
    public static final IdleState INSTANCE = new IdleState();
}
