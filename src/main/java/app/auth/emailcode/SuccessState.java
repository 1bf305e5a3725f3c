/*
 * Shared state object, set once the e-mail code is accepted.
 */
package app.auth.emailcode;

public final class SuccessState extends DefaultValueCallbacks {

    public static final SuccessState INSTANCE = new SuccessState();
}
