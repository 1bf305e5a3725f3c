package di;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The per-user component of one session. LoginActivity makes it when a login starts afresh and
 * keeps it in the main component manager (LazyHolder); entry points are looked up on it
 * (EntryPoints.get(mainComponent, ...)), which reach the component the factory built.
 */
public final class MainComponent implements GeneratedComponentManager<Object> {
    public final Object component;

    public MainComponent(ComponentFactory factory) {
        this.component = factory.newMainComponent();
    }

    @Override
    public Object generatedComponent() {
        return this.component;
    }
}
