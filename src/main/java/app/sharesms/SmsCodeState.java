package app.sharesms;

/**
 * State of the share SMS-code screen: IdleState, LoadingState or ResendState.
 */
public abstract class SmsCodeState {
}
