/*
 * Stateless singleton of the NoOpCallbacks base, shared through INSTANCE.
 */
package devicesettings2;

public final class Empty extends NoOpCallbacks {
    public static final Empty INSTANCE = new Empty();
}
