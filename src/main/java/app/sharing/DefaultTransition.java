/*
 * Field-less NameChangeState singleton; SharingChangeNameViewModel starts its state flow with
 * INSTANCE.
 */
package app.sharing;

public final class DefaultTransition extends NameChangeState {
    public static final DefaultTransition INSTANCE = new DefaultTransition();
}
