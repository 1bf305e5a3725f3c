package failures;

/** The device has no network, so the call was not made. One instance serves every call. */
public final class NoInternetError extends AppError {

    public static final NoInternetError INSTANCE = new NoInternetError();

    private NoInternetError() {
        super(null);
    }

    @Override
    public String toString() {
        return "NoInternetError";
    }
}
