package failures;

/** The server answered 401: the session's token is no longer accepted. */
public final class UnauthorizedError extends AppError {

    public UnauthorizedError(String message) {
        super(message);
    }
}
