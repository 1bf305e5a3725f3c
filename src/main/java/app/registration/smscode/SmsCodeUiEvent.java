package app.registration.smscode;

/**
 * UI state of the SMS code screen: CodeEntered, SubmitCodeAction or ResendCodeAction.
 */
public abstract class SmsCodeUiEvent {
}
