package failures;

/** The call was cancelled before it answered. One instance serves every call. */
public final class CancelledError extends AppError {

    public static final CancelledError INSTANCE = new CancelledError();

    private CancelledError() {
        super(null);
    }

    @Override
    public String toString() {
        return "CancelledError";
    }
}
