/*
 * State holding the phone and email to show while the codes are still awaited; either may be null.
 */
package app.passwordrecovery.codes;

public final class CodesSentEvent extends CodesUiState {
    public final String phone;
    public final String email;

    public CodesSentEvent(String phone, String email) {
        this.phone = phone;
        this.email = email;
    }
}
