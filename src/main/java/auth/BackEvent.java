package auth;

/**
 * The form holds a phone number and a password and may be submitted.
 */
public final class BackEvent extends LoginEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }

    @Override
    public String toString() {
        return "BackEvent";
    }
}
