/*
 * Shared state object, set when validation of a typed e-mail code begins.
 */
package app.auth.emailcode;

public final class IdleState extends DefaultValueCallbacks {

    public static final IdleState INSTANCE = new IdleState();
}
