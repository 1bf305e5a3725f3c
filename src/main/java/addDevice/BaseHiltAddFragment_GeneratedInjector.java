package addDevice;

/**
 * Injects the add-device models screen.
 */
public interface BaseHiltAddFragment_GeneratedInjector {
}
