/*
 * A CredentialsEvent with no data, created once at class load; the click listener puts it in
 * stateFlow before requesting codes.
 */
package passwordrecovery;

public final class SendCodeEvent extends CredentialsEvent {
    public static final SendCodeEvent instance;

    static {
        SendCodeEvent sendCodeEvent = new SendCodeEvent();
        instance = sendCodeEvent;
    }
}
