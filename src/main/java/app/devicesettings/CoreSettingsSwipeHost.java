package app.devicesettings;

/** Holds the settings list's swipe callback as a Lazy (read by SettingsActionsLambda kind 3). */
public interface CoreSettingsSwipeHost {
    Object getSwipeCallback();
}
