/*
 * A CredentialsEvent with no data, created once when the class loads and reached through instance.
 */
package passwordrecovery;

public final class DismissEvent extends CredentialsEvent {
    public static final DismissEvent instance;

    static {
        DismissEvent dismissEvent = new DismissEvent();
        instance = dismissEvent;
    }
}
