package app.network;

import app.version.FirebaseMessagingRef;

import di.ComponentFactory;
import di.MainComponent;

/**
 * The main component manager: holds the per-user MainComponent of the signed-in user. The
 * singleton component makes one of these; LoginActivity builds the MainComponent from
 * appComponent's factory when a login starts afresh, and the per-user accessors look their
 * repositories up on it through getInstance(). Like Hilt's component managers, the first lookup
 * makes the component when none exists yet (a view model of the launcher or of a restored screen
 * can be made before LoginActivity runs).
 */
public final class LazyHolder {
    /** Holds the singleton component, the factory of the per-user component. */
    public final FirebaseMessagingRef appComponent;
    /** The per-user component; null until LoginActivity or the first lookup makes it. */
    public MainComponent mainComponent;
    /** A component instance kept for the current screen; dropped by the view models. */
    public Object instance;
    /** A callback registered on the holder; dropped by the view models. */
    public Object callback;

    public LazyHolder(FirebaseMessagingRef appComponent) {
        this.appComponent = appComponent;
    }

    /** The per-user component, to look entry points up on; made from the factory on first use. */
    public synchronized MainComponent getInstance() {
        if (this.mainComponent == null) {
            this.mainComponent = new MainComponent((ComponentFactory) this.appComponent.factory);
        }
        return this.mainComponent;
    }

    /** The same per-user component as getInstance(). */
    public MainComponent getComponent() {
        return getInstance();
    }
}
