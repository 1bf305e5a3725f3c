/*
 * Field-less SMS-code UI event; onCodeComplete sets its INSTANCE into uiState before validating.
 */
package app.registration.smscode;

public final class SubmitCodeAction extends SmsCodeUiEvent {
    public static final SubmitCodeAction INSTANCE = new SubmitCodeAction();
}
