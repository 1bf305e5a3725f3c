package app.device.remote;

import ui.compat.PreferencesStorage;

/**
 * Holds the app's local storage for the per-user component, fixed at construction.
 */
public final class ServiceStore {

    public final PreferencesStorage preferences;

    public ServiceStore(final PreferencesStorage preferences) {
        this.preferences = preferences;
    }
}
