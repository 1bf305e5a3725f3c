package app.device.state;

/** The session line the car screen shows under its title (a short text, e.g. who else is connected). */
public final class SessionState {
    public final String text;

    public SessionState(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionState && java.util.Objects.equals(((SessionState) other).text, this.text);
    }

    @Override
    public int hashCode() {
        return this.text == null ? 0 : this.text.hashCode();
    }

    @Override
    public String toString() {
        return "SessionState(text=" + this.text + ')';
    }
}
