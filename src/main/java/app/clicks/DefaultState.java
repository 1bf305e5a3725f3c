/*
 * Singleton subtype of DefaultValueCallbacks with no members of its own.
 */
package app.clicks;

public final class DefaultState extends DefaultValueCallbacks {
    public static final DefaultState instance = new DefaultState();
}
