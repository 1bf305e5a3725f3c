package helpers;

import config.RemoteConfigRegistrar;

/**
 * Stand-in for the Firebase app's component registry (Firebase Remote Config is not available to
 * this build): one process-wide instance that hands out the remote config component.
 */
public final class ExecutorProvider {
    private static final ExecutorProvider INSTANCE = new ExecutorProvider();

    private final RemoteConfigRegistrar remoteConfigRegistrar = new RemoteConfigRegistrar();

    private ExecutorProvider() {
    }

    public static ExecutorProvider getInstance() {
        return INSTANCE;
    }

    /** The component registered for type, or null when there is none. */
    public Object get(Class<?> type) {
        if (type == RemoteConfigRegistrar.class) {
            return this.remoteConfigRegistrar;
        }
        return null;
    }
}
