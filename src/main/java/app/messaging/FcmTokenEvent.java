/*
 * Value object carrying a messaging token. A null token is rejected at construction, and equality,
 * hash and text all come from the token string.
 */
package app.messaging;

import V4.Intrinsics;
import strings.StringBuilderUtils;

public final class FcmTokenEvent {
    public final String token;

    public FcmTokenEvent(String token) {
        Intrinsics.checkNotNullParameter("token", token);
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FcmTokenEvent)) {
            return false;
        }
        FcmTokenEvent other = (FcmTokenEvent) o;

        if (!Intrinsics.areEqual(this.token, other.token)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        // Produces FcmTokenEvent(token=<token>) by appending the token and then a closing
        // parenthesis.
        return StringBuilderUtils.appendStringChar(new StringBuilder("FcmTokenEvent(token="), this.token, ')');
    }
}
