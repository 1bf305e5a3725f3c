package components;

/**
 * The entry point of the per-user component through which lazy holders reach its repositories.
 */
public interface MainEntryPoint {
}
