package auth;

/**
 * The form was submitted and the login request is running.
 */
public final class DismissEvent extends LoginEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    private DismissEvent() {
    }

    @Override
    public String toString() {
        return "DismissEvent";
    }
}
