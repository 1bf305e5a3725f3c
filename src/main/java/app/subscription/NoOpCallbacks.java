/*
 * An interface with no methods, so implementing it takes no code.
 */
package app.subscription;

public interface NoOpCallbacks {}
