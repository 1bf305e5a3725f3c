package app.torratix;

/**
 * Injects the screen that adds a device by link.
 */
public interface TorraTixFragment_GeneratedInjector {
}
