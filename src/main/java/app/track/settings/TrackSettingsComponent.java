package app.track.settings;

import track.settings.TrackSettingsInjector;

/**
 * The fragment component's side of TrackSettingsInjector.
 */
public interface TrackSettingsComponent extends TrackSettingsInjector {
}
