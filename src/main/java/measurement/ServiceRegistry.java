package measurement;

/** Holds a service's scheduler. */
public class ServiceRegistry {

    public final Scheduler scheduler;

    public ServiceRegistry(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** A scheduler must exist and be bound to its thread before it is used. */
    public static void ensureInitialized(Scheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!scheduler.isInitialized()) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
