package app.network;

/**
 * Hilt entry point through which view models and the provider factory reach the repository
 * provider of the application component; callers cast what the lookup returns to
 * app.di2.RepositoryProvider.
 */
public interface RepositoryEntryPoint {
}
