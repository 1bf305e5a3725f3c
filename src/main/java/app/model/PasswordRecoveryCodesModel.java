/*
 * Immutable pair of a recovery id and an email that may be null, compared, hashed and printed by
 * value.
 */
package app.model;

import app.ui.ViewUtils;
import V4.i_2;

public final class PasswordRecoveryCodesModel {
    public final String email;
    public final String id;
    /** The recovery id under the name the codes screen reads: the same value as id. */
    public final String recoveryId;

    public PasswordRecoveryCodesModel(String id, String email) {
        i_2.g("id", id);
        this.id = id;
        // recoveryId always mirrors id, so it is left out of equals, hashCode and toString.
        this.recoveryId = id;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRecoveryCodesModel)) {
            return false;
        }
        PasswordRecoveryCodesModel passwordRecoveryCodesModel = (PasswordRecoveryCodesModel) obj;
        return i_2.b(this.id, passwordRecoveryCodesModel.id) && i_2.b(this.email, passwordRecoveryCodesModel.email);
    }

    @Override
    public int hashCode() {
        // id is hashed without a null guard, so a null id throws here; a null email counts as 0.
        return (this.email == null ? 0 : this.email.hashCode()) + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PasswordRecoveryCodesModel(id=");
        sb.append(this.id);
        sb.append(", email=");
        return ViewUtils.endWithString(sb, this.email, ')');
    }
}
