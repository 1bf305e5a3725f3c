/*
 * Groups a phone number with encrypted password and PIN messages. Any field may be null and is
 * compared, hashed and printed as it stands. Equality relies on EncryptedMessage's own equals, so
 * two models match only when both message objects compare equal.
 */
package app.model;

import V4.i_2;
import auth.pin.EncryptedMessage;

public final class UserSecurityModel {
    public final String phoneNumber;
    public final EncryptedMessage pinCode;
    public final EncryptedMessage password;

    /**
     * The arguments come as phone, password, PIN, while pinCode is declared before password.
     */
    public UserSecurityModel(String phoneNumber, EncryptedMessage password, EncryptedMessage pinCode) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.pinCode = pinCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSecurityModel)) {
            return false;
        }
        UserSecurityModel userSecurityModel = (UserSecurityModel) obj;
        return i_2.b(this.phoneNumber, userSecurityModel.phoneNumber) && i_2.b(this.password, userSecurityModel.password) && i_2.b(this.pinCode, userSecurityModel.pinCode);
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        int result = (phoneNumber == null ? 0 : phoneNumber.hashCode()) * 31;
        EncryptedMessage password = this.password;
        result = (result + (password == null ? 0 : password.hashCode())) * 31;
        EncryptedMessage pinCode = this.pinCode;
        return result + (pinCode != null ? pinCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null through string concatenation.
        return "UserSecurityModel(phoneNumber=" + this.phoneNumber + ", password=" + this.password + ", pinCode=" + this.pinCode + ')';
    }
}
