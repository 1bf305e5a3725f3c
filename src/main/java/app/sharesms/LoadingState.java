/*
 * Single shared SmsCodeState set at start, after success and after failure.
 */
package app.sharesms;

public final class LoadingState extends SmsCodeState {
    public static final LoadingState INSTANCE = new LoadingState();
}
