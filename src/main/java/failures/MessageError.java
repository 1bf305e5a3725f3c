package failures;

/** A failed answer that carries the server's own message, shown to the user as it is. */
public final class MessageError extends AppError {

    public MessageError(String message) {
        super(message);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageError && java.util.Objects.equals(message, ((MessageError) other).message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "MessageError(message=" + message + ")";
    }
}
