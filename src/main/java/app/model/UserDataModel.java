/*
 * Immutable phone-and-email pair with value equality. copy builds a new pair that keeps or
 * replaces each part according to a bit mask.
 */
package app.model;

import app.ui.ViewUtils;
import V4.i_2;

public final class UserDataModel {
    public final String email;
    public final String phone;

    public UserDataModel(String phone, String email) {
        i_2.g("phone", phone);
        i_2.g("email", email);
        this.phone = phone;
        this.email = email;
    }

    // Bit 1 of the mask keeps the current phone, bit 2 keeps the current email.
    public static UserDataModel copy(UserDataModel userDataModel, String phone, String email, int mask) {
        // For example, mask 1 with phone "x" and email "y" keeps the old phone and takes "y". Mask
        // 3 ignores both arguments and returns an equal copy, and mask 0 takes both arguments.
        if ((mask & 1) != 0) {
            phone = userDataModel.phone;
        }
        if ((mask & 2) != 0) {
            email = userDataModel.email;
        }
        i_2.g("phone", phone);
        i_2.g("email", email);
        return new UserDataModel(phone, email);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDataModel)) {
            return false;
        }
        UserDataModel userDataModel = (UserDataModel) obj;
        return i_2.b(this.phone, userDataModel.phone) && i_2.b(this.email, userDataModel.email);
    }

    @Override
    public int hashCode() {
        // Phone weighs 31 and email 1, matching the order of the constructor's arguments.
        return this.email.hashCode() + (this.phone.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserDataModel(phone=");
        sb.append(this.phone);
        sb.append(", email=");
        return ViewUtils.endWithString(sb, this.email, ')');
    }
}
