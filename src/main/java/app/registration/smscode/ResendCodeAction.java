/*
 * Field-less SMS-code UI event, used through its single shared INSTANCE.
 */
package app.registration.smscode;

public final class ResendCodeAction extends SmsCodeUiEvent {
    public static final ResendCodeAction INSTANCE = new ResendCodeAction();
}
