package app.sharing;

/**
 * Screen transition state of the shared-device name change: DefaultTransition or AltTransition.
 */
public abstract class NameChangeState {
}
