/*
 * Holds the app component and one provider wrapping ManagerPairProvider, which reaches back
 * through the appComponent field to build its manager.
 */
package app.di2;

import app.component.ComponentInterface;
import app.inject.Provider;
import app.inject.ScopedProvider;
import app.network.ManagerHolder;

public final class ManagerComponent implements ComponentInterface, ManagerHolder {
    public final AppComponent appComponent;
    public final Provider managerProvider;

    public ManagerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Passing this lets ManagerPairProvider read appComponent later, when get() runs.
        this.managerProvider = ScopedProvider.create(new ManagerPairProvider(this));
    }
}
