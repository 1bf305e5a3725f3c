/*
 * Single shared SmsCodeState set by onCodeComplete just before SmsRequestSender launches.
 */
package app.sharesms;

public final class ResendState extends SmsCodeState {
    public static final ResendState INSTANCE = new ResendState();
}
