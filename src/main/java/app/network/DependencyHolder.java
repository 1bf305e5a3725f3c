package app.network;

/**
 * Entry point through which the car info screen reaches the per-user component; callers cast what
 * the lookup returns to app.di2.RepositoryProvider.
 */
public interface DependencyHolder {
}
