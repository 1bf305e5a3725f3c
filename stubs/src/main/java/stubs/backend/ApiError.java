package stubs.backend;

/**
 * A refusal the app reads from the answer's "code" (HTTP status stays 200), e.g. 1001 ends the
 * session, 1002 says the phone is already registered, 1004 not found, 1005 wrong input or code,
 * 1016 the device's subscription is not paid.
 */
final class ApiError extends RuntimeException {
    static final int SESSION = 1001;
    static final int PHONE_EXISTS = 1002;
    static final int NOT_FOUND = 1004;
    static final int INVALID = 1005;
    static final int UNPAID = 1016;

    final int code;
    final Object data;

    ApiError(int code, String message) {
        this(code, message, null);
    }

    ApiError(int code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
