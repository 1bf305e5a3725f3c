package app.clicks;

/**
 * State of the create-e-mail screen: IdleState or DefaultState.
 */
public abstract class DefaultValueCallbacks {
}
