package passwordrecovery;

/**
 * UI state of the recovery credentials screen: TextChangedEvent, SendCodeEvent or DismissEvent.
 */
public abstract class CredentialsEvent {
}
