package network;

import retrofit2.Response;

/**
 * A plain HTTP answer of a call that is not wrapped in the backend's envelope: its status code,
 * its status message and the parsed body (null for an error answer).
 */
public final class ApiResponse {

    public final int code;
    public final String message;
    public final Object body;

    public ApiResponse(int code, String message, Object body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    /** A Retrofit answer as an ApiResponse. */
    public static ApiResponse of(Response<?> response) {
        return new ApiResponse(response.code(), response.message(), response.body());
    }

    /** Any 2xx answer counts as successful. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
