/*
 * Singleton NameChangeState with no fields of its own, reached through INSTANCE.
 */
package app.sharing;

public final class AltTransition extends NameChangeState {
    public static final AltTransition INSTANCE = new AltTransition();
}
