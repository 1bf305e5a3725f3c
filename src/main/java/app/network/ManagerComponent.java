package app.network;

/**
 * Entry point through which the core-settings view models reach the per-user component; callers
 * cast what the lookup returns to app.di2.RepositoryProvider.
 */
public interface ManagerComponent {
}
