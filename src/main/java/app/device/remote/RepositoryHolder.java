/*
 * Keeps one PreferencesStorage in a final field that the constructor sets once.
 */
package app.device.remote;

import ui.compat.PreferencesStorage;

public final class RepositoryHolder {

    public final PreferencesStorage repository;

    public RepositoryHolder(final PreferencesStorage repository) {
        this.repository = repository;
    }
}
