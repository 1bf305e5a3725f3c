package network;

/**
 * An HTTP answer outside 2xx, with its status code and the error text the server sent (null when
 * it sent none).
 */
public class HttpException extends RuntimeException {

    public final int code;
    public final String errorMessage;

    public HttpException(int code, String errorMessage) {
        super("HTTP " + code + (errorMessage == null ? "" : ": " + errorMessage));
        this.code = code;
        this.errorMessage = errorMessage;
    }
}
