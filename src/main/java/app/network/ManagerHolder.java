package app.network;

/**
 * Entry point of the per-screen core-settings component (app.di2.ManagerComponent): callers look
 * it up on a component that StreamCache hands out and read its managerProvider.
 */
public interface ManagerHolder {
}
