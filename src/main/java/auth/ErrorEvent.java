package auth;

import java.util.Objects;

/**
 * The form may not be submitted. message, when set, is put into the phone field; retryable
 * shows the wrong-password error under it.
 */
public final class ErrorEvent extends LoginEvent {
    public final String message;
    public final boolean retryable;

    public ErrorEvent(String message, boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }

    /**
     * Bits of defaults leave an argument at its default: 1 message (null), 2 retryable (false).
     */
    public ErrorEvent(String message, int defaults, boolean retryable) {
        this((defaults & 1) != 0 ? null : message, (defaults & 2) == 0 && retryable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent other = (ErrorEvent) obj;
        return Objects.equals(this.message, other.message) && this.retryable == other.retryable;
    }

    @Override
    public int hashCode() {
        return (this.message == null ? 0 : this.message.hashCode()) * 31 + (this.retryable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ErrorEvent(message=" + this.message + ", retryable=" + this.retryable + ")";
    }
}
