package failures;

/** The server answered 500. */
public final class ServerError extends AppError {

    public ServerError() {
        super(null);
    }
}
