package app.auth.emailcode;

/**
 * State of the e-mail code screen: IdleState, SuccessState or ErrorState.
 */
public abstract class DefaultValueCallbacks {
}
