package failures;

/** The server answered 404. */
public final class NotFoundError extends AppError {

    public NotFoundError() {
        super(null);
    }
}
