package failures;

import app.device.event.MessageEvent;

/**
 * What a network call ended with when it did not succeed; it is the error a FailureResult carries
 * and the screens show its message (null for the kinds that have none of their own).
 */
public abstract class AppError extends MessageEvent {

    protected AppError(String message) {
        super(message);
    }
}
