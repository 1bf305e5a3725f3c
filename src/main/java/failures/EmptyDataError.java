package failures;

/** The server answered 200 without the data the call needs. One instance serves every call. */
public final class EmptyDataError extends AppError {

    public static final EmptyDataError INSTANCE = new EmptyDataError();

    private EmptyDataError() {
        super(null);
    }

    @Override
    public String toString() {
        return "EmptyDataError";
    }
}
