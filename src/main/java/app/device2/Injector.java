package app.device2;

/**
 * Injector of AllCommandsActivity's members, served by the activity component (ServiceLocatorImpl).
 * The activity has no injected fields, so it has no methods.
 */
public interface Injector {}
