package app.agreement;

/**
 * Injector of SignAgreementActivity's members, served by the activity component (ServiceLocatorImpl).
 * The activity has no injected fields, so it has no methods.
 */
public interface Injector {}
