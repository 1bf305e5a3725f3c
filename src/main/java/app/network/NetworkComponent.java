package app.network;

/**
 * Entry point through which the session use cases and the device data collector reach the
 * per-user component; callers cast what the lookup returns to app.di2.RepositoryProvider.
 */
public interface NetworkComponent {
}
