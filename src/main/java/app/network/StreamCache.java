package app.network;

import java.util.HashMap;
import java.util.Map;

import app.di2.AppComponent;
import app.di2.ManagerComponent;

/**
 * The core-settings component manager: one ManagerComponent (with its DeviceCoreSettingsManager)
 * per settings screen id, so a nested screen can read the items its parent screen cached. The
 * first request for an id builds the component over the singleton component; later requests for
 * the same id return that same component.
 */
public final class StreamCache {
    public final AppComponent appComponent;
    private final Map<Integer, ManagerComponent> components = new HashMap<>();

    public StreamCache(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public synchronized ManagerComponent getOrCreate(int id) {
        ManagerComponent component = this.components.get(id);
        if (component == null) {
            component = new ManagerComponent(this.appComponent);
            this.components.put(id, component);
        }
        return component;
    }
}
