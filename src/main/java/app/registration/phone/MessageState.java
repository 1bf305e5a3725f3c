/*
 * BaseState carrying an optional message; null serves as the empty state.
 */
package app.registration.phone;

public final class MessageState extends BaseState {
    public final String message;

    public MessageState(String str) {
        this.message = str;
    }
}
