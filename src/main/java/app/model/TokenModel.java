/*
 * Wraps one token string with value semantics: equality, hash and text form follow the token
 * alone, so two models with equal tokens work interchangeably as map keys.
 */
package app.model;

import app.ui.ViewUtils;
import V4.i_2;

public final class TokenModel {
    public final String token;

    public TokenModel(String token) {
        i_2.g("token", token);
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenModel)) {
            return false;
        }
        return i_2.b(this.token, ((TokenModel) obj).token);
    }

    @Override
    public int hashCode() {
        // The same hash as the token string itself.
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TokenModel(token=");
        return ViewUtils.endWithString(sb, this.token, ')');
    }
}
