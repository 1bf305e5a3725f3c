/*
 * A CredentialsEvent carrying one text value, which may be null.
 */
package passwordrecovery;

public final class TextChangedEvent extends CredentialsEvent {
    public final String text;

    public TextChangedEvent(String str) {
        this.text = str;
    }
}
