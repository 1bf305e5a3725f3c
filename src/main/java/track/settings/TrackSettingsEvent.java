/*
 * Shared supertype of IdleState and TrackSettingsState, the values put into the view model's
 * state.
 */
package track.settings;

public abstract class TrackSettingsEvent {
}
