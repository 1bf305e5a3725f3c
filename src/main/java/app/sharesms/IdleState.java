/*
 * Single shared SmsCodeState instance that holds no data of its own.
 */
package app.sharesms;

public final class IdleState extends SmsCodeState {
    public static final IdleState INSTANCE = new IdleState();
}
