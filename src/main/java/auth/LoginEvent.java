package auth;

/**
 * State of the phone and password login form: ready (BackEvent), submitting (DismissEvent) or not
 * ready / rejected (ErrorEvent).
 */
public abstract class LoginEvent {
    protected LoginEvent() {
    }
}
