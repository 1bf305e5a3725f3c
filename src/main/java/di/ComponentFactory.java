package di;

/**
 * Builds the per-user component, the one the data of a signed-in user lives in (the singleton
 * AppComponent is the factory).
 */
public interface ComponentFactory {
    Object newMainComponent();
}
