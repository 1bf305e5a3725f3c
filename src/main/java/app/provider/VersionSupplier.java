package app.provider;

/**
 * The contract VersionProvider extends; nothing in the app asks more of it than the type.
 */
public interface VersionSupplier {
}
