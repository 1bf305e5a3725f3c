package app.auth.emailcode;

/**
 * State of the e-mail code screen that carries an optional message.
 *
 * Fields
 * - {@code message}: the message, may be null.
 */
public final class ErrorState extends DefaultValueCallbacks {
    public final String message;
    /**
     * The message may be null. The view model here always passes null.
     */
    public ErrorState(String str) {
        this.message = str;
    }
}
