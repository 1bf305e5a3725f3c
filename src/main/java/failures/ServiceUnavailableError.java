package failures;

/** The server answered 501 to 503. One instance serves every call. */
public final class ServiceUnavailableError extends AppError {

    public static final ServiceUnavailableError INSTANCE = new ServiceUnavailableError();

    private ServiceUnavailableError() {
        super(null);
    }

    @Override
    public String toString() {
        return "ServiceUnavailableError";
    }
}
