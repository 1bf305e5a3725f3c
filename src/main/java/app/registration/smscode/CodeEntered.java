/*
 * SMS-code screen event holding the entered code, which may be null.
 */
package app.registration.smscode;

public final class CodeEntered extends SmsCodeUiEvent {
    public final String code;

    public CodeEntered(String code) {
        this.code = code;
    }
}
