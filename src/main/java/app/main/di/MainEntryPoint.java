package app.main.di;

/**
 * Entry point through which the device data controller reaches the per-user component; callers
 * cast what the lookup returns to app.di2.RepositoryProvider.
 */
public interface MainEntryPoint {
}
