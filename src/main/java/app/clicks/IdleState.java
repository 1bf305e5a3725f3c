/*
 * Singleton subtype of DefaultValueCallbacks; CreateEmailViewModel uses it as its initial state.
 */
package app.clicks;

public final class IdleState extends DefaultValueCallbacks {
    public static final IdleState instance = new IdleState();
}
