package app.registration.phone;

/**
 * UI state of the phone-number screen: IdleState, DefaultState or MessageState.
 */
public abstract class BaseState {
}
