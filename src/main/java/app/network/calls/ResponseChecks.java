package app.network.calls;

import kotlin.jvm.functions.Function1;

import network.ApiResponse;

/**
 * The checks BaseHolder.executeRawCall takes for plain HTTP answers: extractBody accepts an answer
 * whose code is 2xx, so its body is handed on; any other answer is mapped as an error.
 */
public final class ResponseChecks {
    public static final Function1<Object, Boolean> extractBody = response -> ((ApiResponse) response).isSuccessful();

    private ResponseChecks() {
    }
}
